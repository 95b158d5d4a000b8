/*
 * Handles a click by starting the animation held by the starter and then passing the same view to
 * one of the target's listeners. Kind 0 selects the action listener and any other value the button
 * listener. The animation starts even when no listener is set, and the click then goes no further.
 */
package app.ui.click;

import android.view.View;

import android.graphics.drawable.Animatable;

import app.camera.CameraActionClickListener;
import app.camera.CameraButtonClickListener;
import app.dispatch2.ZenbebexDatabaseHolder;

import app.versions.LocalizedResources;

/**
 * Запускает анимацию нажатия и передаёт нажатие нужному слушателю.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final ZenbebexDatabaseHolder target;
    public final LocalizedResources starter;
    public final int kind;

    public ClickForwarder(ZenbebexDatabaseHolder target, LocalizedResources starter, int kind) {
        this.kind = kind;
        this.target = target;
        this.starter = starter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Animatable) this.starter.target).start();
                // The cast comes before the null check. A null listener passes the cast and is
                // then skipped.
                CameraActionClickListener listener2 = (CameraActionClickListener) this.target.actionClickListener;
                if (listener2 != null) {
                    listener2.onClick(view);
                    return;
                }
                return;
            default:
                ((Animatable) this.starter.target).start();
                // Same order as the case above: the animation starts first, then the button
                // listener is cast and null-checked.
                CameraButtonClickListener listener = (CameraButtonClickListener) this.target.buttonClickListener;
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
                return;
        }
    }
}
