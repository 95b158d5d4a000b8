package app.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.mibevia.pdd.android.app.databinding.QuestionTabBinding;

import w1.c1_2;

public final class QuestionTabHolder extends c1_2 {

    /**
     * Stays null until it is assigned after construction, because the constructor never sets it.
     */
    @Nullable
    public QuestionTabBinding binding;

    public QuestionTabHolder(@NonNull View itemView) {
        super(itemView);
    }
}
