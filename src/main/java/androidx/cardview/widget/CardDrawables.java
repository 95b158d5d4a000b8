package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

/**
 * Hands the app's merged card-view delegate the package-private parts of CardView's rounded
 * background (RoundRectDrawable) and of its shadow padding arithmetic (RoundRectDrawableWithShadow).
 */
public final class CardDrawables {

    private CardDrawables() {
    }

    /**
     * Sets the background's padding and insets; the bounds are updated and the drawable
     * invalidated only when one of the three changed.
     */
    public static void setPadding(Drawable background, float padding, boolean insetForPadding, boolean insetForRadius) {
        ((RoundRectDrawable) background).setPadding(padding, insetForPadding, insetForRadius);
    }

    /** The background's padding. */
    public static float getPadding(Drawable background) {
        return ((RoundRectDrawable) background).getPadding();
    }

    /** The background's corner radius. */
    public static float getRadius(Drawable background) {
        return ((RoundRectDrawable) background).getRadius();
    }

    /** The horizontal shadow padding for that elevation and radius. */
    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return RoundRectDrawableWithShadow.calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }

    /** The vertical shadow padding for that elevation and radius. */
    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return RoundRectDrawableWithShadow.calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }
}
