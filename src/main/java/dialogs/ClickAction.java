package dialogs;

import android.view.View;

import app.dispatch2.Analytics;
import app.queue.ConnectivityChecker;
import kotlin.jvm.functions.Function0;

/**
 * A button of a screen's error dialog (dialogs.DialogWidget), acting on the screen's error
 * handler (app.queue.ConnectivityChecker as the rules screen builds it: (resultState, rulesRouter,
 * analytics, resources), with {@code callback} = the reload):
 * kind 0 = retry: runs the handler's {@code callback} (a Function0) when one is set;
 * kind 1 = cancel: goes one step back through the handler's router ({@code second}, an
 * app.dispatch2.Analytics rules router) when it is one.
 */
public final class ClickAction implements View.OnClickListener {

    public final int kind;
    public final ConnectivityChecker checker;

    public ClickAction(int kind, ConnectivityChecker checker) {
        this.kind = kind;
        this.checker = checker;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Object retry = checker.callback;
            if (retry instanceof Function0) {
                ((Function0<?>) retry).invoke();
            }
        } else {
            Object router = checker.second;
            if (router instanceof Analytics) {
                ((Analytics) router).back();
            }
        }
    }
}
