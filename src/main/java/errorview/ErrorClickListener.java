package errorview;

import android.view.View;

import app.holder.ComponentHolder;

import kotlin.jvm.functions.Function0;

/**
 * A button of the error view (app.holder.ComponentHolder kind 4): button 0 is the action button,
 * button 1 the close button. A tap runs the callback the view's owner stored in the holder: the
 * action callback in {@code fifth}, the close callback in {@code sixth} (a Runnable or a Kotlin
 * Function0; nothing happens while none is set).
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final int button;
    public final ComponentHolder holder;

    public ErrorClickListener(int button, ComponentHolder holder) {
        this.button = button;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Object callback = button == 0 ? holder.fifth : holder.sixth;
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        }
    }
}
