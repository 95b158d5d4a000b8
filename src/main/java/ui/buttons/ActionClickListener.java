/*
 * Click listener that runs one of an ActionViewHolder's two actions: which 0 selects firstAction,
 * and any other value selects secondAction.
 */
package ui.buttons;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int which;
    public final ActionViewHolder holder;

    public ActionClickListener(ActionViewHolder holder, int which) {
        this.which = which;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The action is read on each click, so it may be assigned after construction
        switch (which) {
            case 0: {
                ActionCommand action = holder.firstAction;
                // A null action is allowed and makes the click do nothing.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            default: {
                ActionCommand action = holder.secondAction;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }
}
