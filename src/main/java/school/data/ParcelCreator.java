/*
 * Rebuilds many Parcelable value types from a Parcel, choosing the type by the integer fixed at
 * construction. Value types such as School keep an instance as their CREATOR, and the Android
 * framework calls createFromParcel to read one object or newArray to size a typed array. Each
 * branch reads fields in the order and encoding the matching writeToParcel used, so changing
 * either side means changing the other. Nested lists are read through another type's CREATOR in a
 * counted loop. Nullable numbers and Booleans are read as an int flag, followed by the value only
 * when the flag is nonzero.
 */
package school.data;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o_2;
import androidx.appcompat.widget.w0_2;

import attachments.Attachment;

import app.auth.AuthToken;

import app.recommendations2.BulletinCategory;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.q_2;

import dictation.model.DictationStatus;
import dictation.model.TopInfoResult;

import app.model.FileRef;

import intents.IntentHolder;
import intents.IntentWrapper;

import java.util.ArrayList;

import app.lesson.model.Lesson;
import app.lesson.model.LessonRule;
import app.lesson.model.LessonTheme;

import app.bulletin2.BulletinWithButton;
import app.bulletin2.Link;
import app.bulletin2.WebViewLink;
import app.bulletin2.DefaultBulletin;
import app.bulletin2.RecommendBulletin;
import app.bulletin2.RecommendBulletins;
import app.bulletin2.BrowserLink;

import saved.IntegerHolder;

import app.survey2.TextAnswerOption;
import app.survey2.TextMultipleAnswerOption;
import app.survey2.TextMultipleQuestion;
import app.survey2.TextQuestion;
import app.survey2.ThumbnailMultipleAnswerOption;
import app.survey2.ThumbnailMultipleQuestion;
import app.survey2.UserAnswer;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods: 0 to 28 have their own cases, and any other value,
     * negatives included, takes the default.
     */
    public final int type;

    public ParcelCreator(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Every branch must consume exactly the bytes its writer produced, because one read too
        // many or too few shifts every later read, including those of an enclosing object when
        // this one is nested.
        switch (this.type) {
            case 0: {
                // The parcel order is id, name, cityId, while the constructor takes id, cityId,
                // name; with 5, "North", 2 the result is School(id=5, name=North, cityId=2).
                final int id = parcel.readInt();
                final String name = parcel.readString();
                final int cityId = parcel.readInt();
                return new School(id, cityId, name);
            }
            case 1:
                return new AuthToken(parcel);
            case 2: {
                final IntegerHolder integerHolder = new IntegerHolder(parcel);
                // This read happens after the IntegerHolder constructor has been given the parcel,
                // and readValue returns null for a null that was written, so the field may end up
                // null.
                integerHolder.value = (Integer) parcel.readValue(IntegerHolder.class.getClassLoader());
                return integerHolder;
            }
            case 3: {
                // Java evaluates arguments left to right, so the PendingIntent is read before the
                // flag int, and any nonzero flag becomes true.
                final IntentWrapper intentWrapper = new IntentWrapper(
                        (PendingIntent) parcel.readParcelable(IntentHolder.class.getClassLoader()), parcel.readInt() != 0);
                return intentWrapper;
            }
            case 4: {
                final o_2 intState = new o_2();
                intState.a = parcel.readInt();
                return intState;
            }
            case 5: {
                // The parcel goes to the constructor first; after that, one byte is read and any
                // nonzero byte becomes true.
                final w0_2 boolState = new w0_2(parcel);
                boolState.a = parcel.readByte() != 0;
                return boolState;
            }
            case 6:
                return new BrowserLink(parcel.readString());
            case 7:
                return new WebViewLink(parcel.readString());
            case 8: {
                // The parcel holds a long and then two strings, but the constructor takes name,
                // id, value.
                final long id = parcel.readLong();
                final String name = parcel.readString();
                final String value = parcel.readString();
                return new DefaultBulletin(name, id, value);
            }
            case 9:
                return new BulletinWithButton(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(),
                        (Link) parcel.readParcelable(BulletinWithButton.class.getClassLoader()));
            case 10:
                // Eight values are read in argument order; the sixth string goes through
                // BulletinCategory.valueOf, which throws for null or for a name that is not a
                // constant.
                return new RecommendBulletin(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), BulletinCategory.valueOf(parcel.readString()), parcel.readString(),
                        parcel.readString());
            case 11: {
                // The first int is kept as a separate count; the second int sizes the ArrayList
                // and drives the loop, and a negative size makes the ArrayList constructor throw.
                int count = parcel.readInt();
                int size = parcel.readInt();
                ArrayList recommendations = new ArrayList<>(size);

                // Each element is read inline, so the header string comes only after the whole
                // list; with size 0 it directly follows the size.
                for (int i = 0; i != size; ++i) {
                    recommendations.add(RecommendBulletin.CREATOR.createFromParcel(parcel));
                }

                String header = parcel.readString();
                return new RecommendBulletins(header, count, recommendations);
            }
            case 12: {
                final FileRef ref = new FileRef(parcel);
                return ref;
            }
            case 13:
                // The reads run in argument order: three longs, an optional long, two flag
                // Booleans, an optional nested TopInfoResult, a string, an int, a string and two
                // optional ints. A flag of 0 gives null and consumes nothing more.
                return new DictationStatus(parcel.readLong(), parcel.readLong(), parcel.readLong(),
                        parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0,
                        parcel.readInt() == 0 ? null : (TopInfoResult) TopInfoResult.CREATOR.createFromParcel(parcel),
                        parcel.readString(), parcel.readInt(), parcel.readString(),
                        parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() != 0 ? parcel.readInt() : null);
            case 14: {
                // As the assignments below show, the parcel order is questionsCount, correctCount,
                // elapsedTime, position, finishedCount, success.
                int row = parcel.readInt();
                int count = parcel.readInt();
                long time = parcel.readLong();
                int position = parcel.readInt();
                int finishedCount = parcel.readInt();
                boolean success = parcel.readInt() != 0;
                TopInfoResult topInfoResult = new TopInfoResult();
                topInfoResult.questionsCount = row;
                topInfoResult.correctCount = count;
                topInfoResult.elapsedTime = time;
                topInfoResult.position = position;
                topInfoResult.finishedCount = finishedCount;
                topInfoResult.success = success;
                return topInfoResult;
            }
            case 15: {
                // The layout is an int, a title, a description, a counted LessonRule list and then
                // a counted LessonTheme list, with each count read just before its elements.
                int lessonCount = parcel.readInt();
                String title = parcel.readString();
                String description = parcel.readString();

                int rulesCount = parcel.readInt();
                ArrayList rules = new ArrayList<>(rulesCount);
                for (int i = 0; i != rulesCount; ++i) {
                    rules.add(LessonRule.CREATOR.createFromParcel(parcel));
                }

                int subsLen = parcel.readInt();
                ArrayList subs = new ArrayList<>(subsLen);
                for (int i = 0; i != subsLen; ++i) {
                    subs.add(LessonTheme.CREATOR.createFromParcel(parcel));
                }

                return new Lesson(lessonCount, title, description, rules, subs);
            }
            case 16:
                return new LessonRule(parcel.readInt(), parcel.readString());
            case 17: {
                int id = parcel.readInt();
                String name = parcel.readString();
                int questionsCount = parcel.readInt();
                // This takes one or two ints: a flag of 0 gives null, and otherwise a second int
                // gives true when it is nonzero; for ints 1, 0 the result is false.
                Boolean passed = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new LessonTheme(id, name, questionsCount, passed);
            }
            case 18:
                return new TextAnswerOption(parcel.readString(), parcel.readString());
            case 19:
                return new TextMultipleAnswerOption(parcel.readString(), parcel.readString(), parcel.readString());
            case 20: {
                // The reads go tag, totalSteps, currentStep, text, answers and then two trailing
                // strings, but the constructor takes totalSteps and currentStep before tag.
                String tag = parcel.readString();
                int totalSteps = parcel.readInt();
                int currentStep = parcel.readInt();
                String text = parcel.readString();
                int len = parcel.readInt();
                ArrayList answers = new ArrayList<>(len);

                for (int i = 0; i != len; ++i) {
                    answers.add(TextMultipleAnswerOption.CREATOR.createFromParcel(parcel));
                }

                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                return new TextMultipleQuestion(totalSteps, currentStep, tag, text, secondText, thirdText, answers);
            }
            case 21: {
                String tag = parcel.readString();
                int totalSteps = parcel.readInt();
                int currentStep = parcel.readInt();
                String text = parcel.readString();
                int len = parcel.readInt();
                ArrayList ans = new ArrayList<>(len);

                for (int i = 0; i != len; ++i) {
                    ans.add(TextAnswerOption.CREATOR.createFromParcel(parcel));
                }

                // The last argument is evaluated after the loop, so its string comes after every
                // answer option.
                return new TextQuestion(tag, totalSteps, currentStep, text, ans, parcel.readString());
            }
            case 22:
                return new ThumbnailMultipleAnswerOption(parcel.readString(), parcel.readString(), parcel.readString());
            case 23: {
                String questionTag = parcel.readString();
                int step = parcel.readInt();
                int totalSteps = parcel.readInt();
                String text = parcel.readString();
                int len = parcel.readInt();
                ArrayList list = new ArrayList<>(len);

                for (int i = 0; i != len; ++i) {
                    list.add(ThumbnailMultipleAnswerOption.CREATOR.createFromParcel(parcel));
                }

                // The trailing string is read only after all list elements have been consumed.
                return new ThumbnailMultipleQuestion(questionTag, step, totalSteps, text, list, parcel.readString());
            }
            case 24:
                // Each list carries its own length prefix; createStringArrayList returns null for
                // a list that was written as null.
                return new UserAnswer(parcel.createStringArrayList(), parcel.createStringArrayList());
            case 25: {
                final Attachment attachment = new Attachment(parcel);
                return attachment;
            }
            case 26:
                return new Child(parcel);
            case 27:
                return new Parent(parcel);
            case 28: {
                final q_2 start = (q_2) parcel.readParcelable(q_2.class.getClassLoader());
                final q_2 end = (q_2) parcel.readParcelable(q_2.class.getClassLoader());
                final q_2 openAt = (q_2) parcel.readParcelable(q_2.class.getClassLoader());
                final d_2 validator = (d_2) parcel.readParcelable(d_2.class.getClassLoader());
                // Each readParcelable above returns null where null was written; this int is
                // passed through as the last argument.
                int firstDayOfWeek = parcel.readInt();
                // The reads go start, end, open-at, validator, but the constructor receives the
                // validator before open-at.
                return new b_2(start, end, validator, openAt, firstDayOfWeek);
            }
            default:
                // Any selector outside 0 to 28 consumes a single long here.
                return new d_2(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        // This uses the same selector as createFromParcel, so the two switches must keep matching
        // case numbers.
        switch (this.type) {
            case 0:
                return new School[size];
            case 1:
                return new AuthToken[size];
            case 2:
                return new IntegerHolder[size];
            case 3:
                return new IntentHolder[size];
            case 4:
                return new o_2[size];
            case 5:
                return new w0_2[size];
            case 6:
                return new BrowserLink[size];
            case 7:
                return new WebViewLink[size];
            case 8:
                return new DefaultBulletin[size];
            case 9:
                return new BulletinWithButton[size];
            case 10:
                return new RecommendBulletin[size];
            case 11:
                return new RecommendBulletins[size];
            case 12:
                return new FileRef[size];
            case 13:
                return new DictationStatus[size];
            case 14:
                return new TopInfoResult[size];
            case 15:
                return new Lesson[size];
            case 16:
                return new LessonRule[size];
            case 17:
                return new LessonTheme[size];
            case 18:
                return new TextAnswerOption[size];
            case 19:
                return new TextMultipleAnswerOption[size];
            case 20:
                return new TextMultipleQuestion[size];
            case 21:
                return new TextQuestion[size];
            case 22:
                return new ThumbnailMultipleAnswerOption[size];
            case 23:
                return new ThumbnailMultipleQuestion[size];
            case 24:
                return new UserAnswer[size];
            case 25:
                return new Attachment[size];
            case 26:
                return new Child[size];
            case 27:
                return new Parent[size];
            case 28:
                return new b_2[size];
            default:
                return new d_2[size];
        }
    }
}
