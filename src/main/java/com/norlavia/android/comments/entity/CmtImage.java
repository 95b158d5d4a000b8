/*
 * Moves one attached image's id and the addresses of its sizes through a Parcel, and it can also
 * go through Java serialization. writeToParcel and the Parcel constructor handle the same seven
 * fields in the same order. CREATOR rebuilds single images and arrays of them.
 */
package com.norlavia.android.comments.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.annotation.Keep;

/**
 * An image attached to a comment: its id and the addresses of its sizes (preview 150x150, middle
 * 640x480, high 1024x768, origin, and the uncropped 640x480 with its size).
 */
@Keep
public class CmtImage implements Parcelable, Serializable {
    public int id;
    public String preview;
    public String middle;
    public String high;
    public String origin;
    public String cropless;
    public int[] croplessSize;

    public CmtImage() {
    }

    /**
     * Reads in the same order writeToParcel writes. croplessSize comes back null when a null array
     * was written.
     */
    protected CmtImage(Parcel in) {
        id = in.readInt();
        preview = in.readString();
        middle = in.readString();
        high = in.readString();
        origin = in.readString();
        cropless = in.readString();
        croplessSize = in.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(preview);
        out.writeString(middle);
        out.writeString(high);
        out.writeString(origin);
        out.writeString(cropless);
        out.writeIntArray(croplessSize);
    }

    /**
     * 0, because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR field. The platform uses it to rebuild images
     * from a Parcel.
     */
    public static final Creator<CmtImage> CREATOR = new Creator<CmtImage>() {
        @Override
        public CmtImage createFromParcel(Parcel in) {
            return new CmtImage(in);
        }

        @Override
        public CmtImage[] newArray(int size) {
            return new CmtImage[size];
        }
    };
}
