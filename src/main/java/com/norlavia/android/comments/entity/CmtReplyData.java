/*
 * Snapshot of the comment being replied to, holding its id, author profile id, name, images and
 * plain text. It is built from a CmtChatComment or from a Parcel. Because it is Parcelable it can
 * travel inside a Bundle or Intent, and the write order and read order must stay matched field for
 * field.
 */
package com.norlavia.android.comments.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.norlavia.android.comments.annotation.SelectChildren;

import java.util.Arrays;

@Keep
public class CmtReplyData implements Parcelable {
    public int id;
    public int profileId;
    public String name;
    @SelectChildren("images")
    public CmtImage[] images;
    public String text;

    public CmtReplyData() { }

    public CmtReplyData(CmtChatComment comment) {
        this.id = comment.id;
        // Needs comment.profile to be non-null; the images array is shared by reference, not
        // copied.
        this.profileId = comment.profile.id;
        this.name = comment.name;
        this.images = comment.images;
        // Converted to a plain String, so any spans on the source text do not survive.
        this.text = comment.text.toString();
    }

    protected CmtReplyData(Parcel in) {
        this.id = in.readInt();
        this.profileId = in.readInt();
        this.name = in.readString();
        // Text is read before images, the same order in which writeToParcel writes them.
        this.text = in.readString();

        Parcelable[] images = in.readParcelableArray(CmtImage.class.getClassLoader());
        if (images != null) {
            // readParcelableArray returns a Parcelable[], which cannot be cast to CmtImage[];
            // copyOf builds a correctly typed array, and a null array stays null.
            this.images = Arrays.copyOf(images, images.length, CmtImage[].class);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(profileId);
        out.writeString(name);
        out.writeString(text);
        // A null images array is written as a null marker and reads back as null.
        out.writeParcelableArray(images, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CmtReplyData> CREATOR = new Creator<CmtReplyData>() {
        public CmtReplyData createFromParcel(Parcel in) {
            return new CmtReplyData(in);
        }

        public CmtReplyData[] newArray(int size) {
            return new CmtReplyData[size];
        }
    };
}
