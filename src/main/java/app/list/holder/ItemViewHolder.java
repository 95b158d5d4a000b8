/*
 * Holds a list row's root view and the TextView inside it, both fixed when the holder is built.
 */
package app.list.holder;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

public final class ItemViewHolder implements Widget {

    public final View itemView;
    public final TextView textView;
    
    public ItemViewHolder(View itemView, TextView textView) {
        this.itemView = itemView;
        this.textView = textView;
    }
}
