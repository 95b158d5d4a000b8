package quiz.result.ui;

import androidx.recyclerview.widget.DiffUtil;

/** How the result list compares its rows: the same row when equal, unchanged when equal. */
public final class ResultItemCallback extends DiffUtil.ItemCallback<Object> {

    public static final ResultItemCallback INSTANCE = new ResultItemCallback();

    private ResultItemCallback() {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
