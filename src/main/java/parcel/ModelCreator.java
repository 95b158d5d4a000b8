package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import quiz.result.model.QuizCar;
import quiz.result.model.SearchParams;

/**
 * Parcelable creator shared by the quiz-result models; {@link #kind} selects the model it reads
 * (17: {@link QuizCar}, 19: {@link SearchParams}). Each case reads the fields in the order that
 * the model's writeToParcel writes them.
 */
public final class ModelCreator implements Parcelable.Creator {

    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 17:
                return new QuizCar(parcel.readString(), parcel.readString(), parcel.readString(), readNullableInt(parcel),
                        parcel.readString(), readSearchParams(parcel), parcel.readString());
            case 19:
                return readSearchParams(parcel);
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 17:
                return new QuizCar[size];
            case 19:
                return new SearchParams[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    /** A presence int (0 for null), then the value. */
    private static Integer readNullableInt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
    }

    /** Seven nullable ints, then the frame types as a count followed by the ints. */
    private static SearchParams readSearchParams(Parcel parcel) {
        Integer firmId = readNullableInt(parcel);
        Integer modelId = readNullableInt(parcel);
        Integer generationNumber = readNullableInt(parcel);
        Integer minPrice = readNullableInt(parcel);
        Integer maxPrice = readNullableInt(parcel);
        Integer minYear = readNullableInt(parcel);
        Integer maxYear = readNullableInt(parcel);
        int count = parcel.readInt();
        ArrayList<Integer> frameType = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            frameType.add(parcel.readInt());
        }
        return new SearchParams(firmId, modelId, generationNumber, minPrice, maxPrice, minYear, maxYear, frameType);
    }
}
