/*
 * Wraps a TouchyRecyclerView in a SwitchHolder and keeps a typed reference to it.
 */
package searchmenu;

import app.dispatch2.SwitchHolder;

import com.norlavia.android.alrevio.widget.container.TouchyRecyclerView;

/** Creates a new holder for [recyclerView]. */
public final class TouchyRecyclerHolder extends SwitchHolder {

    /**
     * SearchExpandListener switches this view between VISIBLE and GONE.
     */
    public final TouchyRecyclerView recyclerView;

    public TouchyRecyclerHolder(TouchyRecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }
}
