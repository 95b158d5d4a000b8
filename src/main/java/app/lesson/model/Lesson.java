/*
 * Holds one lesson (its number, title, name, rules and themes) as an Android Parcelable value with
 * field-wise equality, hashing and a readable string. writeToParcel flattens the object into a
 * Parcel in a fixed order, writing each list as its size followed by its elements, and the shared
 * CREATOR rebuilds lessons from that stream.
 */
package app.lesson.model;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import school.data.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Lesson implements Parcelable {

    /**
     * A Parcel carries no field names, so whatever CREATOR builds must read values back in exactly
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Lesson> CREATOR = new ParcelCreator(15);
    public final int number;
    public final String title;
    public final String name;
    public final List<LessonRule> rules;
    public final ArrayList<LessonTheme> themes;

    /** The lesson's number, which is its id (the lesson screens open and load lessons by it). */
    public int getId() {
        return number;
    }

    public Lesson(int number, String title, String name, List<LessonRule> rules, ArrayList<LessonTheme> themes) {
        // Only title and name are checked here; a null for either fails at construction.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        this.number = number;
        this.title = title;
        this.name = name;
        this.rules = rules;
        this.themes = themes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Lesson)) return false;

        Lesson lesson = (Lesson) other;
        // Lists are compared with their own equals, so element order counts: the same rules in
        // another order make two lessons unequal.
        return number == lesson.number &&
                Intrinsics.areEqual(title, lesson.title) &&
                Intrinsics.areEqual(name, lesson.name) &&
                rules.equals(lesson.rules) &&
                themes.equals(lesson.themes);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals compares them, with 31 as the multiplier, so
        // lessons that are equal by equals hash alike.
        int result = Integer.hashCode(number);
        result = HashUtils.addString(result * 31, 31, title);
        result = HashUtils.addString(result, 31, name);
        result = (result + rules.hashCode()) * 31;
        return result + themes.hashCode();
    }

    @Override
    public String toString() {
        int num = number;
        String title = this.title;
        String name = this.name;
        List rules = this.rules;
        ArrayList themes = this.themes;
        StringBuilder sb = new StringBuilder("Lesson(number=");
        sb.append(num);
        sb.append(", title=");
        sb.append(title);
        sb.append(", name=");
        sb.append(name);
        sb.append(", rules=");
        sb.append(rules);
        sb.append(", themes=");
        sb.append(themes);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(number);
        dest.writeString(title);
        dest.writeString(name);

        List rules = this.rules;
        // The count is written before the items, so a reader knows how many rules to read before
        // the themes start; an empty list writes just 0.
        dest.writeInt(rules.size());

        for (Iterator it = rules.iterator(), itr = it; itr.hasNext();) {
            ((LessonRule) itr.next()).writeToParcel(dest, flags);
        }

        ArrayList themes = this.themes;
        dest.writeInt(themes.size());

        Iterator iterator = themes.iterator();
        Iterator it2 = iterator;
        // it2 and iterator are the same object, so the check and next() advance together.
        while (it2.hasNext()) {
            ((LessonTheme) iterator.next()).writeToParcel(dest, flags);
        }
    }
}
