package decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.RecyclerAdapterBase;

import app.dictionary.ui2.DictionaryHeaderViewHolder;

/**
 * The delegate of the region search list's section headers ("Регионы", "Города": the TextKey rows
 * that app.regionsearch.RegionSearchObserver adds between the found regions and cities): a header
 * row showing the section's text.
 */
public final class DividerDecoration extends RecyclerAdapterBase {
    /** The kind that SelectScreenController gives (1, the search list's header). */
    public final int kind;

    public DividerDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new DictionaryHeaderViewHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object entry) {
        ((DictionaryHeaderViewHolder) viewHolder).headerView.setText((CharSequence) entry);
    }
}
