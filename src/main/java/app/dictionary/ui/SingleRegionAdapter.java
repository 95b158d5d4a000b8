/*
 * Binds ParentFlags items into SingleRegionViewHolder rows, using the search or the plain layout
 * as searchMode chooses. Each row shows the parent title, an optional first-letter marker and a
 * divider. A row's click goes to SelectClickListener with code 1, the item and this adapter. The
 * handler field is not read inside this class.
 */
package app.dictionary.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.norlavia.android.dictionary.bulls.Parent;

import adapter.RecyclerAdapterBase;

import listeners.RegionSelectListener;

import app.search.result.ParentFlags;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleRegionAdapter extends RecyclerAdapterBase {
    public final boolean searchMode;
    public final RegionSelectListener handler;

    public SingleRegionAdapter(boolean searchMode, RegionSelectListener handler) {
        this.searchMode = searchMode;
        this.handler = handler;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new SingleRegionViewHolder(viewGroup, this.searchMode);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        SingleRegionViewHolder singleRegionViewHolder = (SingleRegionViewHolder) viewHolder;
        TextView textView = singleRegionViewHolder.letter;
        ParentFlags parentFlags = (ParentFlags) obj;
        boolean isNearby = parentFlags.isNearby;
        Parent parent = parentFlags.parent;
        // Nearby rows show the title's first character, e.g. "Perm" shows "P", so the title must
        // not be empty there; other rows hide the letter.
        if (isNearby) {
            textView.setVisibility(0);
            textView.setText(String.valueOf(parent.title.charAt(0)));
        } else {
            textView.setVisibility(8);
        }
        singleRegionViewHolder.label.setText(parent.title);
        // The divider is hidden only for own rows.
        singleRegionViewHolder.divider.setVisibility(!parentFlags.isOwn ? 0 : 8);
        singleRegionViewHolder.itemView.setOnClickListener(new SelectClickListener(1, parentFlags, this));
    }
}
