/*
 * Paint subclass whose setAlpha and setTextLocales behaviour depends on mode. In mode 0, alpha is
 * clamped to 0..255. Below API 30 it is written straight into the colour's top byte, and text
 * locales are ignored. Any other mode defers to Paint for both.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public final class AlphaPaint extends Paint {
    /**
     * Fixed at construction. Both no-argument and PorterDuff constructors set 0.
     */
    public final int mode;

    public AlphaPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    public AlphaPaint() {
        super();
        this.mode = 0;
    }

    @Override
    public void setAlpha(int alpha) {
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    int c = MiscUtils.clamp(alpha, 0, 255);
                    // Keeps the RGB bits and replaces the alpha byte. Example: alpha 300 clamps to
                    // 255, giving 0xFF000000 | (color & 0xFFFFFF).
                    int newColor = (c << 24) | (color & 0xffffff);
                    setColor(newColor);
                    return;
                }
                int c2 = MiscUtils.clamp(alpha, 0, 255);
                super.setAlpha(c2);
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    private final void applyLocales(LocaleList locales) {
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (mode) {
            case 0:
                // locales are ignored in this mode
                return;
            default:
                super.setTextLocales(locales);
                return;
        }
    }

    public AlphaPaint(PorterDuff.Mode porterDuffMode) {
        // Anti-aliased paint in mode 0 that blends through the given PorterDuff mode.
        super(Paint.ANTI_ALIAS_FLAG); // 1
        this.mode = 0;
        PorterDuffXfermode xfermode = new PorterDuffXfermode(porterDuffMode);
        setXfermode(xfermode);
    }
}
