/*
 * Holds the letter, label and divider of one single-region row; searchMode picks the single-search
 * or the plain single layout, and the same three ids are looked up in either.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import adapter.BaseViewHolder;

public final class SingleRegionViewHolder extends BaseViewHolder {
    public final TextView letter;
    public final TextView label;
    public final View divider;

    public SingleRegionViewHolder(ViewGroup viewGroup, boolean searchMode) {
        super(viewGroup, searchMode ? R.layout.dict_bulls_ui_item_single_parent_region_single_search : R.layout.dict_bulls_ui_item_single_parent_region_single);
        View letterView = itemView.findViewById(R.id.letter);
        this.letter = (TextView) letterView;
        View labelView = itemView.findViewById(R.id.label);
        this.label = (TextView) labelView;
        View dividerView = itemView.findViewById(R.id.divider);
        this.divider = dividerView;
    }
}
