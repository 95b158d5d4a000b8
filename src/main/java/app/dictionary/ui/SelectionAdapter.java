/*
 * Shows region results in one of two row styles, picked by viewType at construction. Type 0 uses
 * favorite rows that build a label from child and parent titles and show an icon, and any other
 * value uses lite rows that show a ready-made title. Both styles hand clicks to
 * ActionClickListener2 with codes 0 and 2, which pass the row's parent, child and place to the
 * RegionSelectListener. createViewHolder and bindViewHolder switch on the same value, so items
 * must match it: ExtendedChildResult for 0, TitledResult otherwise.
 */
package app.dictionary.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

import adapter.RecyclerAdapterBase;

import listeners.RegionSelectListener;

import app.search.result.ExtendedChildResult;
import app.search.result.TitledResult;

import ru.mibevia.pdd.android.app.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectionAdapter extends RecyclerAdapterBase {
    /**
     * Fixed for the adapter's life, so one list never mixes the two row styles.
     */
    public final int viewType;
    public final RegionSelectListener listener;

    public SelectionAdapter(RegionSelectListener listener, int viewType) {
        this.viewType = viewType;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                return new FavoriteRegionViewHolder(viewGroup);
            default:
                return new SelectedRegionLiteViewHolder(viewGroup);
        }
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        switch (this.viewType) {
            case 0:
                FavoriteRegionViewHolder favoriteRegionViewHolder = (FavoriteRegionViewHolder) viewHolder;
                ImageView imageView = favoriteRegionViewHolder.favIcon;
                TextView textView = favoriteRegionViewHolder.label;
                ExtendedChildResult result = (ExtendedChildResult) obj;
                boolean isSelected = result.isSelected;
                Parent parent = (Parent) result.parent;
                Child child = (Child) result.child;
                // A selected row shows only the child title; otherwise the parent is appended
                // unless the two titles match ignoring case, e.g. child "Kazan" with parent
                // "Tatarstan" gives "Kazan, Tatarstan", while "Moscow" with "moscow" gives
                // "Moscow".
                if (isSelected) {
                    textView.setText(child.title);
                } else if (child.title.equalsIgnoreCase(parent.title)) {
                    textView.setText(child.title);
                } else {
                    textView.setText(child.title + ", " + parent.title);
                }
                // Selected rows get the flag icon, others the home icon; either one shows only
                // when the result is expanded.
                imageView.setImageResource(result.isSelected ? R.drawable.dict_bulls_ui_ic_flagged_drawable : R.drawable.dict_bulls_ui_ic_home_drawable);
                imageView.setVisibility(result.isExpanded ? 0 : 8);
                favoriteRegionViewHolder.divider.setVisibility(!result.isLast ? 0 : 8);
                favoriteRegionViewHolder.itemView.setOnClickListener(new ActionClickListener2(this, 0, result));
                return;
            default:
                SelectedRegionLiteViewHolder selectedRegionLiteViewHolder = (SelectedRegionLiteViewHolder) viewHolder;
                TitledResult titledResult = (TitledResult) obj;
                selectedRegionLiteViewHolder.label.setText(titledResult.title);
                // The last row drops its divider, as in the favorite style.
                selectedRegionLiteViewHolder.divider.setVisibility(titledResult.isLast ? 8 : 0);
                selectedRegionLiteViewHolder.itemView.setOnClickListener(new ActionClickListener2(this, 2, titledResult));
                return;
        }
    }
}
