package actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * Opens the app's own deep links (feedback and other in-app screens) from a web page; failures go to
 * the error callback.
 */
public final class ActionHandler {
    public final Context context;
    public final int kind;
    public final Function1<Throwable, ?> onError;

    public ActionHandler(Context context, int kind, Function1<Throwable, ?> onError) {
        this.context = context;
        this.kind = kind;
        this.onError = onError;
    }

    /** Starts the app screen that handles the link; false when the app has none for it. */
    public boolean openDeepLink(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            onError.invoke(e);
            return false;
        }
    }
}
