package urls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents that open a web address outside the app.
 */
public final class UrlIntents {

    /** A view intent for the address; from a non-activity context it starts a new task. */
    public static Intent create(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
