/*
 * Re-exports Fresco's eleven scale type constants under one holder, so callers can use them
 * without importing ScalingUtils. Each field is the very object of its ScalingUtils.ScaleType
 * namesake.
 */
package scaling;

import com.facebook.drawee.drawable.ScalingUtils;

/** The image scale types, handed on from Fresco's ScalingUtils.ScaleType. */
public final class ScaleTypes {
    /**
     * These references are copied once, at class initialization, so identity comparisons with the
     * ScalingUtils values hold.
     */
    public static final ScalingUtils.ScaleType FIT_XY = ScalingUtils.ScaleType.FIT_XY;
    public static final ScalingUtils.ScaleType FIT_X = ScalingUtils.ScaleType.FIT_X;
    public static final ScalingUtils.ScaleType FIT_Y = ScalingUtils.ScaleType.FIT_Y;
    public static final ScalingUtils.ScaleType FIT_START = ScalingUtils.ScaleType.FIT_START;
    public static final ScalingUtils.ScaleType FIT_CENTER = ScalingUtils.ScaleType.FIT_CENTER;
    public static final ScalingUtils.ScaleType FIT_END = ScalingUtils.ScaleType.FIT_END;
    public static final ScalingUtils.ScaleType CENTER = ScalingUtils.ScaleType.CENTER;
    public static final ScalingUtils.ScaleType CENTER_INSIDE = ScalingUtils.ScaleType.CENTER_INSIDE;
    public static final ScalingUtils.ScaleType CENTER_CROP = ScalingUtils.ScaleType.CENTER_CROP;
    public static final ScalingUtils.ScaleType FOCUS_CROP = ScalingUtils.ScaleType.FOCUS_CROP;
    public static final ScalingUtils.ScaleType FIT_BOTTOM_START = ScalingUtils.ScaleType.FIT_BOTTOM_START;

    /**
     * Private, because the class only holds constants.
     */
    private ScaleTypes() {
    }
}
