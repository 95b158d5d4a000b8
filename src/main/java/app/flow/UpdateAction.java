package app.flow;

import android.view.View;

/** A click on the update card: kind 0 the update button, 1 the info icon, 2 the card body. */
public final class UpdateAction implements Runnable, View.OnClickListener, kotlin.jvm.functions.Function0 {
    public final UpdateWidget widget;
    public final int kind;

    public UpdateAction(UpdateWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable action = kind == 0 ? widget.onUpdateClick : kind == 1 ? widget.onInfoClick : widget.onContainerClick;
        // Nothing is bound yet: the click is dropped.
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void onClick(View v) {
        run();
    }

    @Override
    public Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
