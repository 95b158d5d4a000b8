package ru.mibevia.pdd.android.app.core.font;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding adapter that sets a text view's typeface from a font asset path (the
 * {@code font_roboto_*} strings), loading each font once.
 */
public final class FontUtils {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontUtils() {
    }

    public static void setFont(TextView view, String fontPath) {
        Typeface typeface;
        synchronized (CACHE) {
            typeface = CACHE.get(fontPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(view.getContext().getAssets(), fontPath);
                CACHE.put(fontPath, typeface);
            }
        }
        view.setTypeface(typeface);
    }
}
