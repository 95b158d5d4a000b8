/*
 * Holds the label and divider of a selected-region row, inflating the same layout and finding the
 * same two views as SelectedRegionLiteViewHolder.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import adapter.BaseViewHolder;

public final class SelectedRegionViewHolder extends BaseViewHolder {
    public final TextView label;
    public final View divider;

    public SelectedRegionViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.dict_bulls_ui_item_single_selected);
        View labelView = itemView.findViewById(R.id.label);
        this.label = (TextView) labelView;
        View dividerView = itemView.findViewById(R.id.divider);
        this.divider = dividerView;
    }
}
