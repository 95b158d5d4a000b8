/*
 * Rebuilds small parcelable models from a Parcel for the classes that use this as their CREATOR.
 * The kind set at construction picks one case in createFromParcel and the matching typed array in
 * newArray. Each case reads the parcel's values strictly in order, so a change to a model's
 * writeToParcel needs the same change in its case here. Both methods throw IllegalStateException
 * for any kind without a case, so the two switches have to list the same kinds.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.pair.NamedValue;
import app.notification2.LearningStreakPushData;
import app.search2.SearchField;
import app.search4.SearchPhraseLocation;
import app.session.QuestionProgress;
import app.session.QuestionState;
import com.norlavia.android.alrevio.notification.DummyNotificationModel;
import loadstate.ParcelableContent;
import loadstate.ParcelableEmpty;
import loadstate.ParcelableFirstLoading;
import loadstate.ParcelableMoreLoading;
import loadstate.ParcelableRefreshing;
import parcel.ParcelItem;
import question.data.Question2;
import ru.mibevia.pdd.android.app.core.notification.channel.daily.DailyNotificationModel;

/**
 * The app's parcelable creator shared by many small models (it only sits in this package);
 * {@link #kind} selects the model. Each case reads what that model's writeToParcel writes, in the
 * same order; a 0 marker stands for a null value where the model writes one.
 */
public final class p_2 implements Parcelable.Creator {

    /**
     * Kinds without a case here, such as 4 or 5, are not rejected at construction; they fail only
     * on the first read or array request.
     */
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Java evaluates constructor arguments left to right, so the inline parcel reads in each
        // case below consume the fields in the order they appear.
        switch (kind) {
            case 1:
                // the model writes a constant only
                parcel.readInt();
                return new DummyNotificationModel();
            case 2: {
                int questionId = parcel.readInt();
                Question2 question = new Question2(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.createStringArrayList(), parcel.readInt(), parcel.readString());
                // The marker int is read first. For example, the values 1, 3 give selectedOption
                // 3, while a lone 0 gives null and consumes nothing more, so the next read starts
                // at the flagged marker.
                Integer selectedOption = parcel.readInt() == 0 ? null : parcel.readInt();
                Boolean flagged = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new QuestionState(questionId, question, selectedOption, flagged);
            }
            case 3:
                return new QuestionProgress(parcel);
            case 6:
                return new ParcelableContent(readRequest(parcel), parcel.readInt(), parcel.readInt() != 0);
            case 7:
                return new ParcelableFirstLoading(readRequest(parcel));
            case 8:
                return new ParcelableMoreLoading(readRequest(parcel), parcel.readInt());
            case 9:
                // The one int read here is discarded; every parcel of this kind yields the shared
                // ParcelableEmpty.INSTANCE.
                parcel.readInt();
                return ParcelableEmpty.INSTANCE;
            case 10:
                return new ParcelableRefreshing(readRequest(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 14: {
                int index = parcel.readInt();
                String name = parcel.readString();
                int size = parcel.readInt();
                int offset = parcel.readInt();
                boolean enabled = parcel.readInt() != 0;
                boolean visible = parcel.readInt() != 0;
                Integer tag = parcel.readInt() == 0 ? null : parcel.readInt();
                return new ParcelItem(index, name, size, offset, enabled, visible, tag);
            }
            case 17: {
                String title = parcel.readString();
                String text = parcel.readString();
                // The streak is nested inline, not as a parcelable: a nonzero marker is followed
                // by the single int that case 18 also reads.
                LearningStreakPushData streak = parcel.readInt() == 0 ? null : new LearningStreakPushData(parcel.readInt());
                return new DailyNotificationModel(title, text, streak);
            }
            case 18:
                return new LearningStreakPushData(parcel.readInt());
            case 19:
                return new NamedValue(parcel);
            case 25:
                // The field travels by enum name; valueOf throws IllegalArgumentException for a
                // name SearchField does not have.
                return new SearchPhraseLocation(SearchField.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt());
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new DummyNotificationModel[size];
            case 2:
                return new QuestionState[size];
            case 3:
                return new QuestionProgress[size];
            case 6:
                return new ParcelableContent[size];
            case 7:
                return new ParcelableFirstLoading[size];
            case 8:
                return new ParcelableMoreLoading[size];
            case 9:
                return new ParcelableEmpty[size];
            case 10:
                return new ParcelableRefreshing[size];
            case 14:
                return new ParcelItem[size];
            case 17:
                return new DailyNotificationModel[size];
            case 18:
                return new LearningStreakPushData[size];
            case 19:
                return new NamedValue[size];
            case 25:
                return new SearchPhraseLocation[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    /**
     * readParcelable needs a class loader to resolve the nested object's creator; this class's
     * loader is used, so the request's class has to be visible to it.
     */
    private static Parcelable readRequest(Parcel parcel) {
        return parcel.readParcelable(p_2.class.getClassLoader());
    }
}
