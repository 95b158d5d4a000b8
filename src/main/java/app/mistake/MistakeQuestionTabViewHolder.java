/*
 * RecyclerView holder for a mistake tab item. The constructor leaves binding null, so its creator
 * must set it before use.
 */
package app.mistake;

import android.view.View;

import ru.mibevia.pdd.android.app.databinding.MistakeQuestionTabBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class MistakeQuestionTabViewHolder extends RecyclerView.ViewHolder {

    public MistakeQuestionTabBinding binding;

    public MistakeQuestionTabViewHolder(View view) {
        super(view);
    }
}
