package app.ui5;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public ClickListener(ButtonHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public final void onClick(View v) {
        // Kind 0 runs the primary action and any other kind the secondary; an unset action makes
        // the click a no-op.
        switch (kind) {
            case 0: {
                DelegatingAction action = holder.primaryAction;
                if (action != null) action.invoke();
                return;
            }
            default: {
                DelegatingAction action = holder.secondaryAction;
                if (action != null) action.invoke();
            }
        }

    }

    public final int kind;

    public final ButtonHolder holder;
}
