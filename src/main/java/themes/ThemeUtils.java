package themes;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Reads flags of a theme.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** True when the theme sets the boolean attribute (e.g. android:windowFullscreen) to true. */
    public static boolean hasThemeAttribute(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        return theme.resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN
                && value.data != 0;
    }
}
