/*
 * Shows a short toast of the given text from the stored context; each call builds a new Toast.
 */
package toasts;

import android.content.Context;
import android.widget.Toast;

/** Shows short toasts from a screen's context. */
public class ToastShower {
    public final Context context;

    public ToastShower(Context context) {
        this.context = context;
    }

    public void show(CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
