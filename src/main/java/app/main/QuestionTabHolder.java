/*
 * RecyclerView holder for a question tab view. Its binding starts null, because the constructor
 * only passes the view to RecyclerView.ViewHolder.
 */
package app.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.mibevia.pdd.android.app.databinding.QuestionTabBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QuestionTabHolder extends RecyclerView.ViewHolder {

    @Nullable
    public QuestionTabBinding binding;

    public QuestionTabHolder(@NonNull View itemView) {
        super(itemView);
    }
}
