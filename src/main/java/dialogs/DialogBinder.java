package dialogs;

import android.app.Dialog;

import dialogargs.DialogArgs;
import selection.SelectionResult;

/** Creates a dialog, then binds its views and returns where the user's choice is recorded. */
public interface DialogBinder {

    Dialog createDialog(DialogArgs args);

    SelectionResult bindDialog(Dialog dialog, DialogArgs args);

    /**
     * Runs a sign-in style step ({@code model}, a Callable) for {@code host} off the main thread (it
     * may load from the API) and hands its outcome to the host's task-result registrations (the web
     * sign-in gate registers its proceed / dismiss listeners for the model's class first).
     */
    static void bind(async.AsyncTaskChain host, java.util.concurrent.Callable<?> model) {
        subscriptions.Subscriptions.subscribe(host, model);
    }
}
