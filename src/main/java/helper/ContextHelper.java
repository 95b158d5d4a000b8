package helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts from a context: a string resource or a text. {@link #applyPosition(int)} is
 * the delayed form app.paper.DeferredAction (kind 1) uses: the int is the message's string
 * resource (e.g. a declined-permission toast posted 300 ms later).
 */
public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public void showToast(int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public void showToast(CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public final void applyPosition(int messageRes) {
        showToast(messageRes);
    }
}
