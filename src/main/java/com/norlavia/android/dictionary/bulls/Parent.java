/*
 * Parcelable and Serializable top-level dictionary entry: an id, title, optional synonyms and an
 * IndexedMap of its children keyed by child id. Ordering compares titles ignoring case. The parcel
 * form writes the children as a count followed by key and child pairs, and the Parcel constructor
 * reads that layout back in the same order.
 */
package com.norlavia.android.dictionary.bulls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

import school.data.ParcelCreator;

@Keep
public class Parent implements Comparable<Parent>, Parcelable, Serializable {

    public final int id;
    public final String title;
    public final String[] synonyms;
    public final IndexedMap<Integer, Child> children;

    public Parent(int id, String title, IndexedMap<Integer, Child> children) {
        this(id, title, null, children);
    }

    public Parent(int id, String title, String[] synonyms, IndexedMap<Integer, Child> children) {
        this.id = id;
        this.title = title;
        this.synonyms = synonyms;
        this.children = children;
    }

    @Override
    public int compareTo(Parent another) {
        return title.compareToIgnoreCase(another.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeStringArray(synonyms);
        // children must not be null here; an empty map writes only the count 0.
        int mapSize = children.size();
        dest.writeInt(mapSize);
        if (mapSize > 0) {
            for (Map.Entry<Integer, Child> child : children.entrySet()) {
                dest.writeInt(child.getKey());
                dest.writeParcelable(child.getValue(), flags);
            }
        }
    }

    public static final Parcelable.Creator<Parent> CREATOR = new ParcelCreator(27);

    public Parent(Parcel in) {
        id = in.readInt();
        title = in.readString();
        synonyms = in.createStringArray();
        children = new IndexedMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int childId = in.readInt();
            Child child = in.readParcelable(Child.class.getClassLoader());
            // Inserting through put keeps the rebuilt map's value list in parcel order, so valueAt
            // positions survive the round trip.
            children.put(childId, child);
        }
    }
}
