/*
 * Parcelable and Serializable leaf entry of the dictionary, holding an id, title, genitive form,
 * optional synonyms and the owning parent's id. Sorting goes by title ignoring case while equality
 * goes by id, so two children with equal titles but different ids compare as 0 yet are not equal.
 */
package com.norlavia.android.dictionary.bulls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

import school.data.ParcelCreator;

@Keep
public class Child implements Comparable<Child>, Parcelable, Serializable {

    public final int id;
    public final String title;
    public final String genitive;
    public final String[] synonyms;
    public final int parentId;

    public Child(int id, String title, String genitive, int parentId) {
        // Without synonyms the field is null, not an empty array.
        this(id, title, genitive, parentId, null);
    }

    public Child(int id, String title, String genitive, int parentId, String[] synonyms) {
        this.id = id;
        this.title = title;
        this.genitive = genitive;
        this.parentId = parentId;
        this.synonyms = synonyms;
    }

    @Override
    public int compareTo(Child another) {
        // A null title on either side throws NullPointerException.
        return title.compareToIgnoreCase(another.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on id alone, and hashCode is derived from the same id.
        if (!(obj instanceof Child)) {
            return false;
        }

        Child another = (Child) obj;
        return id == another.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Child(Parcel) constructor exactly, since a Parcel is
        // read back by position.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(genitive);
        dest.writeInt(parentId);
        dest.writeStringArray(synonyms);
    }

    public static final Parcelable.Creator<Child> CREATOR = new ParcelCreator(26);

    public Child(Parcel in) {
        id = in.readInt();
        title = in.readString();
        genitive = in.readString();
        parentId = in.readInt();
        // A null array written by writeStringArray comes back as null.
        synonyms = in.createStringArray();
    }
}
