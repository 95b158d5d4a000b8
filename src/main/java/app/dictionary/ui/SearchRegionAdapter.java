/*
 * Binds ParentWithFlags items into SearchRegionViewHolder rows and wires each row's click to
 * ActionClickListener2 with code 1. The item's flags decide which parts of a row show: the initial
 * letter, the favorite icon and the divider. The container and handler are not read during
 * binding. The click branch reads them instead, taking the select screen controller from the
 * handler and passing the container to the Intent builder.
 */
package app.dictionary.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.norlavia.android.dictionary.bulls.Parent;

import adapter.RecyclerAdapterBase;

import app.search.result.ParentWithFlags;

import app.dictionary.select.BooleanPairParcelable;

import recycler.ControllerHandle;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchRegionAdapter extends RecyclerAdapterBase {
    public final BooleanPairParcelable container;
    public final boolean searchMode;
    public final ControllerHandle handler;

    public SearchRegionAdapter(BooleanPairParcelable container, boolean searchMode, ControllerHandle handler) {
        this.container = container;
        this.searchMode = searchMode;
        this.handler = handler;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new SearchRegionViewHolder(viewGroup, this.searchMode);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        SearchRegionViewHolder searchRegionViewHolder = (SearchRegionViewHolder) viewHolder;
        ParentWithFlags parentWithFlags = (ParentWithFlags) obj;
        TextView textView = searchRegionViewHolder.letter;
        Parent parent = parentWithFlags.parent;
        boolean isExpanded = parentWithFlags.isExpanded;
        // The letter shows only for nearby rows that are not expanded, and holds the title's first
        // character, e.g. "Omsk" shows "O"; the title must be non-empty, since charAt(0) throws on
        // an empty string.
        if (!isExpanded && parentWithFlags.isNearby) {
            textView.setVisibility(0);
            textView.setText(String.valueOf(parent.title.charAt(0)));
        } else {
            textView.setVisibility(8);
        }
        // 0 and 8 are View.VISIBLE and View.GONE: the icon shows only for expanded rows, and the
        // divider is hidden for own rows.
        searchRegionViewHolder.favIcon.setVisibility(isExpanded ? 0 : 8);
        searchRegionViewHolder.label.setText(parent.title);
        boolean isOwn = parentWithFlags.isOwn;
        searchRegionViewHolder.divider.setVisibility(!isOwn ? 0 : 8);
        // A new listener on each bind ties the click to this row's current item, so a recycled
        // view reports the region it now shows.
        searchRegionViewHolder.itemView.setOnClickListener(new ActionClickListener2(this, 1, parentWithFlags));
    }
}
