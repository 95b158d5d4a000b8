/*
 * Rebuilds parcelled quiz-result models: kind 16 a MoreCarsButtonModel, 18 a QuizResult, 29 a
 * CalriBex. Optional values are stored as an int presence flag (0 for absent) followed by the
 * value. One helper reads the button layout, both for the standalone kind 16 and for the button
 * nested in a QuizResult. Kinds other than these three throw in both methods.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.calroto.CalriBex;

import java.util.ArrayList;

import quiz.result.model.QuizCar;
import quiz.result.model.SearchParams;

import ru.mibevia.pdd.quiz.result.data.model.MoreCarsButtonModel;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

/**
 * Parcelable creator shared by several models; {@link #kind} selects the model it reads. Each case
 * reads the fields in the order that the model's writeToParcel writes them.
 */
public final class CreatorFactory implements Parcelable.Creator {

    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 16:
                return readMoreCarsButton(parcel);
            case 18: {
                // The car list is a count followed by that many QuizCar records, each read in full
                // by QuizCar.CREATOR before the next begins; a count of 0 yields an empty list.
                int count = parcel.readInt();
                ArrayList<QuizCar> cars = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    cars.add((QuizCar) QuizCar.CREATOR.createFromParcel(parcel));
                }
                // Each optional field costs one int when absent and two when present: a flag of 0
                // gives null, while 1 then 5 gives 5. Reading them in any other order would shift
                // every later field.
                Integer modelsCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                MoreCarsButtonModel moreCarsButton = parcel.readInt() == 0 ? null : readMoreCarsButton(parcel);
                Integer totalBulletinsCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new QuizResult(cars, modelsCount, moreCarsButton, totalBulletinsCount);
            }
            case 29:
                return new CalriBex(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readLong());
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new MoreCarsButtonModel[size];
            case 18:
                return new QuizResult[size];
            case 29:
                return new CalriBex[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    /** Deep link, title, then the search params behind a presence int (0 for none). */
    private static MoreCarsButtonModel readMoreCarsButton(Parcel parcel) {
        String deeplink = parcel.readString();
        String title = parcel.readString();
        SearchParams searchParams = parcel.readInt() == 0 ? null : (SearchParams) SearchParams.CREATOR.createFromParcel(parcel);
        return new MoreCarsButtonModel(deeplink, title, searchParams);
    }
}
