/*
 * Rebuilds dashboard listings and their collections from a Parcel by reading fields one at a time
 * in a fixed sequence. The two collection modes read their items with a second creator set to the
 * matching single-listing mode, so the items are read inline, one after another. The search
 * parameters come last as a nested Parcelable. newArray returns a typed array for the same mode.
 * Both methods throw IllegalStateException for any mode outside 0 to 3.
 */
package bullcreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.mibevia.pdd.android.app.dashboard.model.QuizResultBull;
import ru.mibevia.pdd.android.app.dashboard.model.QuizResultBulls;
import ru.mibevia.pdd.android.app.dashboard.model.RecommendBull;
import ru.mibevia.pdd.android.app.dashboard.model.RecommendBulls;
import ru.mibevia.pdd.quiz.result.data.model.BullSearchParams;

/**
 * Parcelable.Creator shared by the dashboard listings; the mode picks the class to read
 * (0: {@link QuizResultBull}, 1: {@link QuizResultBulls}, 2: {@link RecommendBull}, 3:
 * {@link RecommendBulls}), in the order their writeToParcel writes.
 */
public final class BullCreator implements Parcelable.Creator {
    private final int mode;

    /**
     * The constructor accepts any mode; a mode outside 0 to 3 fails only when one of the two
     * methods is first called.
     */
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
                // The reads must follow the writer's field sequence exactly, because a Parcel has
                // no field names and one misplaced read shifts every later field.
                return new QuizResultBull(id, label, price, photoUrl, year, url, firmId, parcel.readInt());
            }
            case 2: {
                String id = parcel.readString();
                String label = parcel.readString();
                String price = parcel.readString();
                int year = parcel.readInt();
                String photoUrl = parcel.readString();
                String recommendationType = parcel.readString();
                // Here the year comes before the photo URL, the reverse of mode 0.
                return new RecommendBull(id, label, price, year, photoUrl, recommendationType, parcel.readString());
            }
            case 1:
            case 3: {
                // count, list size, each listing (read by the listing mode 0 or 2), then the search
                int additionalCount = parcel.readInt();
                int size = parcel.readInt();
                // mode - 1 maps 1 to 0 and 3 to 2, so QuizResultBulls holds QuizResultBull items
                // and RecommendBulls holds RecommendBull items.
                BullCreator itemCreator = new BullCreator(mode - 1);
                // A negative size read from a corrupt parcel makes this ArrayList constructor
                // throw IllegalArgumentException.
                List bulls = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    bulls.add(itemCreator.createFromParcel(parcel));
                }
                BullSearchParams searchParams = parcel.readParcelable(BullSearchParams.class.getClassLoader());
                return mode == 1
                        ? new QuizResultBulls(additionalCount, bulls, searchParams)
                        : new RecommendBulls(additionalCount, bulls, searchParams);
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
            case 1:
                return new QuizResultBulls[size];
            case 2:
                return new RecommendBull[size];
            case 3:
                return new RecommendBulls[size];
            default:
                throw new IllegalStateException("Unknown parcel mode " + mode);
        }
    }
}
