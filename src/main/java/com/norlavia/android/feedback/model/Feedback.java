/*
 * Feedback draft as a Parcelable. The Parcel constructor must read the values in the same order
 * that writeToParcel writes them: email, text, the count of extra fields and then each key with
 * its value, and finally the image URIs. LinkedHashMap keeps the extra fields in insertion order
 * across the round trip.
 */
package com.norlavia.android.feedback.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.pair.CustomField;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The feedback draft the user is writing: email, message text, the extra fields by key and the
 * attached images. Kept in saved state, so it survives recreation.
 */
public class Feedback implements Parcelable {
    public String email;
    /**
     * The text starts as empty rather than null; email stays null until it is set.
     */
    public String feedback = "";
    public final Map<String, CustomField> additionalData;
    public final List<Uri> imageAddresses;

    public Feedback() {
        this.additionalData = new LinkedHashMap<>();
        this.imageAddresses = new ArrayList<>();
    }

    protected Feedback(Parcel in) {
        // this() creates the empty map and list that the reads below fill.
        this();
        this.email = in.readString();
        this.feedback = in.readString();
        // The count tells how many key and value pairs follow, matching the size written in
        // writeToParcel.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String key = in.readString();
            this.additionalData.put(key, (CustomField) in.readSerializable());
        }
        in.readTypedList(this.imageAddresses, Uri.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeString(this.feedback);
        dest.writeInt(this.additionalData.size());
        for (Map.Entry<String, CustomField> entry : this.additionalData.entrySet()) {
            dest.writeString(entry.getKey());
            // Each extra field is written with Java serialization.
            dest.writeSerializable(entry.getValue());
        }
        dest.writeTypedList(this.imageAddresses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };
}
