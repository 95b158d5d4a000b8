package screenargs;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads a screen's start arguments (the lazy argument values of app.screens.TaskDispatcher kinds
 * 0, 4, 5 and 14): the extras of the intent that started an activity, or a fragment's arguments
 * bundle. A copy is handed out, so later changes to the intent or bundle do not reach the screen.
 */
public final class ScreenArgsParser {

    private ScreenArgsParser() {
    }

    /** The intent's extras; empty when it has none. */
    public static Bundle fromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras != null ? new Bundle(extras) : new Bundle();
    }

    /** The arguments of a fragment. */
    public static Bundle fromBundle(Bundle arguments) {
        return new Bundle(arguments);
    }
}
