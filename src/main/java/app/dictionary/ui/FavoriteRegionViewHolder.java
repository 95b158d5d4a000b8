/*
 * Holds the views of one favorite-region row, the fav icon, label and divider, looked up once in
 * the inflated dict_bulls_ui_item_single_parent_region_fav layout; SelectionAdapter fills them
 * when its view type is 0.
 */
package app.dictionary.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import adapter.BaseViewHolder;

public final class FavoriteRegionViewHolder extends BaseViewHolder {
    public final ImageView favIcon;
    public final TextView label;
    public final View divider;

    public FavoriteRegionViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.dict_bulls_ui_item_single_parent_region_fav);
        View favIconView = itemView.findViewById(R.id.fav_icon);
        this.favIcon = (ImageView) favIconView;
        View labelView = itemView.findViewById(R.id.label);
        this.label = (TextView) labelView;
        View dividerView = itemView.findViewById(R.id.divider);
        this.divider = dividerView;
    }
}
