/*
 * Holds the label and divider of one selected-region row in the dict_bulls_ui_item_single_selected
 * layout; SelectionAdapter uses it for every view type other than 0.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import adapter.BaseViewHolder;

public final class SelectedRegionLiteViewHolder extends BaseViewHolder {
    public final TextView label;
    public final View divider;

    public SelectedRegionLiteViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.dict_bulls_ui_item_single_selected);
        View labelView = itemView.findViewById(R.id.label);
        this.label = (TextView) labelView;
        View dividerView = itemView.findViewById(R.id.divider);
        this.divider = dividerView;
    }
}
