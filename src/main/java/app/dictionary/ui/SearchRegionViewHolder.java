/*
 * Holds the four views of one region row for SearchRegionAdapter; searchMode chooses the search or
 * the plain row layout, and both are searched for the same ids, so each layout should contain
 * fav_icon, letter, label and divider.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import adapter.BaseViewHolder;

public final class SearchRegionViewHolder extends BaseViewHolder {
    public final ImageView favIcon;
    public final TextView letter;
    public final TextView label;
    public final View divider;

    public SearchRegionViewHolder(ViewGroup viewGroup, boolean searchMode) {
        super(viewGroup, searchMode ? R.layout.dict_bulls_ui_item_single_parent_region_search : R.layout.dict_bulls_ui_item_single_parent_region);
        View favIconView = itemView.findViewById(R.id.fav_icon);
        this.favIcon = (ImageView) favIconView;
        View letterView = itemView.findViewById(R.id.letter);
        this.letter = (TextView) letterView;
        View labelView = itemView.findViewById(R.id.label);
        this.label = (TextView) labelView;
        View dividerView = itemView.findViewById(R.id.divider);
        this.divider = dividerView;
    }
}
