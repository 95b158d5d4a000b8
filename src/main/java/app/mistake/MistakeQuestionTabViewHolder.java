package app.mistake;

import android.view.View;

import ru.mibevia.pdd.android.app.databinding.MistakeQuestionTabBinding;

import w1.c1_2;

public final class MistakeQuestionTabViewHolder extends c1_2 {

    /**
     * The constructor leaves this null; it must be assigned before use.
     */
    public MistakeQuestionTabBinding binding;

    public MistakeQuestionTabViewHolder(View view) {
        super(view);
    }
}
