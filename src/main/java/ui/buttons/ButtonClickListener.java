/*
 * Click listener for a ButtonViewHolder: which 0 runs firstAction, any other value runs
 * secondAction, and a null action is skipped.
 */
package ui.buttons;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * ButtonViewHolder passes 0 for its first button and 1 for its second.
     */
    public final int which;
    public final ButtonViewHolder holder;

    public ButtonClickListener(ButtonViewHolder holder, int which) {
        this.which = which;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The action is read on each click, so it may be assigned after construction
        switch (which) {
            case 0: {
                ActionCommand action = holder.firstAction;
                if (action != null) action.invoke();
                return;
            }
            default: {
                ActionCommand action = holder.secondAction;
                if (action != null) action.invoke();
                return;
            }
        }
    }
}
