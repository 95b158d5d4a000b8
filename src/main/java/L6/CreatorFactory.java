package L6;

import android.os.Parcel;
import android.os.Parcelable;

import ru.mibevia.pdd.android.app.dashboard.model.RecommendBulletin;

import app.recommendations2.BulletinCategory;

/**
 * Parcelable creator shared by dashboard models; {@link #kind} selects the model (24:
 * {@link RecommendBulletin}), read in the order its writeToParcel writes.
 */
public final class CreatorFactory implements Parcelable.Creator {

    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 24:
                // The category is written by its enum name.
                return new RecommendBulletin(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), BulletinCategory.valueOf(parcel.readString()),
                        parcel.readString(), parcel.readString());
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24: return new RecommendBulletin[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }
}
