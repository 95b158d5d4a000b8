/*
 * Carries a gallery image's layout through a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order: outer rect, inner rect, anchor, insets, then the shape int. The shape
 * int is turned back into a scale type only when position() is called.
 */
package imagegallery;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.drawee.drawable.ScalingUtils;

import parcel.ParcelableCreator;

import scaling.ScaleTypes;

/**
 * Parcelable layout parameters of a gallery image: two rects, an optional anchor, clip insets and a position code.
 */
public final class ThemeLayoutParams implements Parcelable {
    public static final Creator<ThemeLayoutParams> CREATOR = new ParcelableCreator(7);
    public final PointF anchor;
    public final Rect outerRect;
    public final Rect innerRect;
    public final EdgeInsets insets;
    public final int shape;

    public ThemeLayoutParams(Rect outerRect, Rect innerRect, EdgeInsets insets, int shape) {

        this.outerRect = outerRect;
        // This constructor always leaves anchor null, and writeToParcel carries that null through
        // the parcel.
        this.anchor = null;
        this.innerRect = innerRect;
        this.insets = insets;
        this.shape = shape;
    }

    /**
     * Maps the scale-type code (1..9, as ImageGallery records the thumbnail's) back to the scale type; any other code gives CENTER.
     */
    public final ScalingUtils.ScaleType position() {

        ScalingUtils.ScaleType defaults = ScaleTypes.CENTER;
        ScalingUtils.ScaleType result;
        // Code 5 has no case, so it falls to CENTER just like 0 or any out-of-range value.
        // Example: shape 7 gives CENTER_CROP, and shape 5 gives CENTER.
        switch (this.shape) {
            case 1:
                result = ScaleTypes.FIT_XY;
                break;
            case 2:
                result = ScaleTypes.FIT_START;
                break;
            case 3:
                result = ScaleTypes.FIT_CENTER;
                break;
            case 4:
                result = ScaleTypes.FIT_END;
                break;
            case 6:
                result = ScaleTypes.CENTER_INSIDE;
                break;
            case 7:
                result = ScaleTypes.CENTER_CROP;
                break;
            case 8:
                result = ScaleTypes.FOCUS_CROP;
                break;
            case 9:
                result = ScaleTypes.FIT_BOTTOM_START;
                break;
            default:
                result = defaults;

        }

        return result;
    }

    @Override
    public final int describeContents() {

        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // Any change to this write order must also be made to the read order in the Parcel
        // constructor, or fields are read into the wrong slots.
        dest.writeParcelable(this.outerRect, flags);
        dest.writeParcelable(this.innerRect, flags);
        dest.writeParcelable(this.anchor, flags);
        dest.writeParcelable(this.insets, flags);
        dest.writeInt(this.shape);
    }

    public ThemeLayoutParams(Parcel source) {

        this.outerRect = ((Rect) source.readParcelable(Rect.class.getClassLoader()));
        this.innerRect = ((Rect) source.readParcelable(Rect.class.getClassLoader()));
        this.anchor = ((PointF) source.readParcelable(PointF.class.getClassLoader()));
        this.insets = ((EdgeInsets) source.readParcelable(EdgeInsets.class.getClassLoader()));
        // The int is read last because it is written last.
        this.shape = source.readInt();
    }
}
