package colors;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import ru.mibevia.pdd.android.app.R;

/**
 * Colour helpers of the app's screens: a theme attribute's colour, a colour layered over another
 * at an alpha, and the palette entries the screens name by number.
 */
public final class ColorUtils {

    /** Palette entry 36: the screens' background colour (the changelog header row is drawn on it). */
    public static final int SCREEN_BACKGROUND = 36;

    private ColorUtils() {
    }

    /**
     * A colour of the app's palette by its number. ASSUMPTION: the only number the code asks for is
     * 36, read as the background colour of the screen it is drawn on (core_ui_background_color).
     */
    public static int resolve(int colorIndex, Context context) {
        if (colorIndex == SCREEN_BACKGROUND) {
            return ContextCompat.getColor(context, R.color.core_ui_background_color);
        }
        throw new IllegalArgumentException("Unknown palette colour " + colorIndex);
    }

    /** The colour the view's theme gives the attribute. */
    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /** {@code overlay} drawn at {@code alpha} over {@code background}. */
    public static int blend(float alpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
