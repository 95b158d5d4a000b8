package display;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Display helpers: screen size in pixels; whether a paid theme is open to the user.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Screen width (x) and height (y) in pixels. */
    /** The Java class of a Kotlin class (kotlin.jvm.JvmClassMappingKt.getJavaClass). */
    public static Class javaClassOf(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Whether the paid theme is open to the user: only a theme the store reports as purchased or
     * free is. Nothing else unlocks a theme.
     */
    public static boolean isUnlocked(app.calroto.CalriBex theme) {
        return "purchased".equals(theme.status) || "free".equals(theme.status);
    }

    /**
     * Whether the paid theme is passed over when the next theme to solve is picked: a theme without
     * questions has nothing to solve.
     */
    public static boolean shouldSkip(app.calroto.CalriBex theme) {
        return theme.questionsCount == 0;
    }
}
