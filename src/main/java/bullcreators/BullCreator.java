package bullcreators;

import android.os.Parcel;
import android.os.Parcelable;

import ru.mibevia.pdd.android.app.dashboard.model.QuizResultBull;
import ru.mibevia.pdd.android.app.dashboard.model.RecommendBull;

/**
 * Parcelable.Creator shared by the dashboard listings; the mode picks the class to read
 * (0: {@link QuizResultBull}, 2: {@link RecommendBull}), in the order their writeToParcel writes.
 */
public final class BullCreator implements Parcelable.Creator {
    private final int mode;

    public BullCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (mode) {
            case 0: {
                String id = parcel.readString();
                String label = parcel.readString();
                String price = parcel.readString();
                String photoUrl = parcel.readString();
                int year = parcel.readInt();
                String url = parcel.readString();
                int firmId = parcel.readInt();
                return new QuizResultBull(id, label, price, photoUrl, year, url, firmId, parcel.readInt());
            }
            case 2: {
                String id = parcel.readString();
                String label = parcel.readString();
                String price = parcel.readString();
                int year = parcel.readInt();
                String photoUrl = parcel.readString();
                String recommendationType = parcel.readString();
                return new RecommendBull(id, label, price, year, photoUrl, recommendationType, parcel.readString());
            }
            default:
                throw new IllegalStateException("Unknown parcel mode " + mode);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (mode) {
            case 0:
                return new QuizResultBull[size];
            case 2:
                return new RecommendBull[size];
            default:
                throw new IllegalStateException("Unknown parcel mode " + mode);
        }
    }
}
