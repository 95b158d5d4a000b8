package ru.mibevia.pdd.android.app.core.binding;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's binding adapters: fonts, click runnables, visibility, and image size and source.
 */
public final class FontUtils {

    private FontUtils() {
    }

    /** Sets the typeface from a font asset path. */
    public static void setFont(TextView view, String fontPath) {
        ru.mibevia.pdd.android.app.core.font.FontUtils.setFont(view, fontPath);
    }

    /** Runs the handler on click; a null handler clears the listener. */
    public static void setOnClick(View view, Runnable handler) {
        view.setOnClickListener(handler == null ? null : v -> handler.run());
    }

    /** Same as {@link #setOnClick}, under the attribute name the tutorial layout uses. */
    public static void setOnClickListener(View view, Runnable handler) {
        setOnClick(view, handler);
    }

    /** Hides the view without keeping its space when {@code gone} is true. */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** The bool row's flag that the settings binding sets: the whole row toggles the switch. */
    public static void setDromBoolViewFlag(com.norlavia.android.alrevio.widget.form.DromBoolView view, boolean toggleOnRowClick) {
        view.setToggleOnRowClick(toggleOnRowClick);
    }

    /** The bool row's checked-change listener. */
    public static void setOnCheckedChangeListener(com.norlavia.android.alrevio.widget.form.DromBoolView view,
                                                  android.widget.CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }

    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    public static void setImage(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /**
     * Sizes the image to the screen width, at most {@code maxWidthDp}, and keeps the
     * {@code widthDp}:{@code heightDp} ratio for its height.
     */
    public static void resize(ImageView view, int maxWidthDp, int heightDp, int widthDp) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int width = Math.min(metrics.widthPixels, Math.round(maxWidthDp * metrics.density));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = width * heightDp / widthDp;
            view.setLayoutParams(params);
        }
    }
}
