package imagegallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The part of a gallery thumbnail clipped off screen, per side, in pixels; travels inside
 * {@link ThemeLayoutParams} when the gallery opens.
 */
public final class EdgeInsets implements Parcelable {
    public static final Creator<EdgeInsets> CREATOR = new Creator<EdgeInsets>() {
        @Override
        public EdgeInsets createFromParcel(Parcel source) {
            return new EdgeInsets(source.readInt(), source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public EdgeInsets[] newArray(int size) {
            return new EdgeInsets[size];
        }
    };

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as createFromParcel reads them.
        dest.writeInt(this.left);
        dest.writeInt(this.top);
        dest.writeInt(this.right);
        dest.writeInt(this.bottom);
    }
}
