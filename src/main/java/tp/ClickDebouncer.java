package tp;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Theme attribute helper under its short name: reads a boolean attribute of a theme.
 */
public final class ClickDebouncer {

    private ClickDebouncer() {
    }

    /** True when the theme sets the attribute to a true boolean; false when unset. */
    public static boolean resolveBoolean(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        return theme.resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0;
    }
}
