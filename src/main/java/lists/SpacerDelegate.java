package lists;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.RecyclerAdapterBase;

import ru.mibevia.pdd.android.app.R;

import selection.Selector;

/**
 * The blank spacing row of the region/city lists (its item is just a marker): a row of the
 * container's vertical padding that shows the list's grouped background between sections.
 */
public final class SpacerDelegate extends RecyclerAdapterBase implements Selector {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View spacer = new View(parent.getContext());
        int height = parent.getResources().getDimensionPixelSize(R.dimen.container_vpadding);
        spacer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new RecyclerView.ViewHolder(spacer) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object entry) {
        // A spacer shows nothing of its item.
    }
}
