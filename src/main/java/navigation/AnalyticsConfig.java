package navigation;

import android.content.Context;
import android.content.Intent;

/**
 * Where a navigation step goes and how it is labelled for analytics: the screen (activity class) to
 * open and the analytics source the screen reports its opening with. The navigator opens it in one of
 * its modes (details, list, settings), handed to the screen as the "mode" extra.
 */
public final class AnalyticsConfig {
    public static final String MODE_DETAILS = "details";
    public static final String MODE_LIST = "list";
    public static final String MODE_SETTINGS = "settings";

    public final Class<?> screen;
    public final String source;

    public AnalyticsConfig(Class<?> screen, String source) {
        this.screen = screen;
        this.source = source;
    }

    /** The intent that opens the screen in the given mode, with the analytics source as "source". */
    public Intent intent(Context context, String mode) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("mode", mode);
        if (source != null) {
            intent.putExtra("source", source);
        }
        return intent;
    }
}
