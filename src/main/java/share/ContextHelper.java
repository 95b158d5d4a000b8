package share;

import android.content.Context;
import platform.PlatformInfo;

/**
 * The context helper: holds the objects it is built with and hands them out to the app graph.
 */
public class ContextHelper {
    public final Context context;
    public final PlatformInfo platformInfo;

    public ContextHelper(Context context, PlatformInfo platformInfo) {
        this.context = context;
        this.platformInfo = platformInfo;
    }

}
