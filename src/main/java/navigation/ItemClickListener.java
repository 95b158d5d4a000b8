/*
 * Click listener that forwards to one of the NavigationHolder's two stored callbacks: id 0 runs
 * primary and any other id runs secondary. Because the slots are read at click time, a callback
 * assigned after this listener was made is still used. An empty slot makes the click do nothing.
 */
package navigation;

import android.view.View;

import holder.NavigationHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int id;
    public final NavigationHolder source;

    public ItemClickListener(NavigationHolder navigationHolder, int id) {
        this.id = id;
        this.source = navigationHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.id;
        NavigationHolder navigationHolder = this.source;
        switch (kind) {
            case 0:
                // The slot is cast to NavigationAction, so any other callback type stored there
                // throws ClassCastException when clicked.
                NavigationAction navigationAction = (NavigationAction) navigationHolder.primary;
                if (navigationAction != null) {
                    navigationAction.invoke();
                    break;
                }
                break;
            default:
                NavigationAction navigationAction2 = (NavigationAction) navigationHolder.secondary;
                if (navigationAction2 != null) {
                    navigationAction2.invoke();
                    break;
                }
                break;
        }
    }
}
