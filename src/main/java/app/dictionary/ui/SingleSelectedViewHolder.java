/*
 * Holds the label and divider views of a single-select row inflated from
 * dict_bulls_ui_item_single_selected.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;

public final class SingleSelectedViewHolder extends BaseViewHolder {
    public final View divider;
    /**
     * This initializer runs after super inflates the row, so itemView is already set when label is
     * looked up.
     */
    public final TextView label = (TextView)this.itemView.findViewById(R.id.label);

    public SingleSelectedViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.dict_bulls_ui_item_single_selected);
        this.divider = this.itemView.findViewById(R.id.divider);
    }
}
