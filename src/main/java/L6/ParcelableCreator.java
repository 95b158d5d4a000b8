/*
 * Rebuilds the two dictation models from a Parcel, choosing the reader by the index fixed at
 * construction. Fields are read strictly in sequence, so any change to a class's writeToParcel
 * must be mirrored here. The top-info reader is reused inline for the optional result nested
 * inside a status.
 */
package L6;

import android.os.Parcel;
import android.os.Parcelable;

import ru.mibevia.pdd.android.app.dictation.data.model.DictationStatus;
import ru.mibevia.pdd.android.app.dictation.data.model.TopInfoResult;

/**
 * Parcelable creator shared by the dictation models and picked by index: 15 reads a
 * {@link DictationStatus}, 16 a {@link TopInfoResult}; each in its class's write order.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private final int index;

    public ParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (index) {
            case 15:
                return readStatus(in);
            case 16:
                return readTopInfo(in);
            default:
                // Any index other than 15 or 16 fails immediately instead of misreading the
                // parcel.
                throw new IllegalStateException("Unknown creator index " + index);
        }
    }

    private static TopInfoResult readTopInfo(Parcel in) {
        int questionsCount = in.readInt();
        int correctCount = in.readInt();
        long elapsedTime = in.readLong();
        int position = in.readInt();
        int finishedCount = in.readInt();
        // Booleans travel as ints: any nonzero value means true.
        boolean success = in.readInt() != 0;
        return new TopInfoResult(questionsCount, correctCount, elapsedTime, position, finishedCount, success);
    }

    private static DictationStatus readStatus(Parcel in) {
        long serverTime = in.readLong();
        long timeStart = in.readLong();
        long timeStop = in.readLong();
        // Nullable values are preceded by an int flag. A 0 flag means null and no value follows;
        // otherwise the value comes next.
        Long dictationStartTime = in.readInt() == 0 ? null : in.readLong();
        boolean isDictationActive = in.readInt() != 0;
        boolean isStarted = in.readInt() != 0;
        // The nested result has no class marker of its own; its fields follow the flag directly.
        TopInfoResult result = in.readInt() == 0 ? null : readTopInfo(in);
        String login = in.readString();
        int examinationCount = in.readInt();
        String id = in.readString();
        // Same flag pattern as above, so a present regionId takes two ints.
        Integer regionId = in.readInt() == 0 ? null : in.readInt();
        Integer cityId = in.readInt() == 0 ? null : in.readInt();
        return new DictationStatus(serverTime, timeStart, timeStop, dictationStartTime, isDictationActive,
                isStarted, result, login, examinationCount, id, regionId, cityId);
    }

    @Override
    public Object[] newArray(int size) {
        // Must accept the same indexes as createFromParcel.
        switch (index) {
            case 15:
                return new DictationStatus[size];
            case 16:
                return new TopInfoResult[size];
            default:
                throw new IllegalStateException("Unknown creator index " + index);
        }
    }
}
