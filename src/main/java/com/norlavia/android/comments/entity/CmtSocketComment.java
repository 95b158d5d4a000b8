/*
 * Comment received over a socket, with Spanned text, an optional parent reply, author data,
 * attribute maps and images. It is Parcelable: text is written as its toString form and rebuilt
 * with Html.fromHtml on read, and the attributes map travels as two parallel string arrays. The
 * avatar, profileAttributes and providerUserId fields are not written to the parcel, so a copy
 * read back holds null, an empty map and 0 for them.
 */
package com.norlavia.android.comments.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Keep
public class CmtSocketComment implements Parcelable {
    public int id;
    public String commentKey;
    public Spanned text;
    public CmtReplyData parent;
    public String name;

    public String avatar;

    public Map<String, String> attributes = new HashMap<>();
    public Map<String, String> profileAttributes = new HashMap<>();

    public long dateTime;

    public int userId;
    public int profileId;
    public int providerUserId;

    public String threadType;
    public String threadName;

    public CmtImage[] images;

    public CmtSocketComment() { }

    /**
     * The reads must follow writeToParcel exactly: key, id, text, name, dateTime, threadName,
     * threadType, userId, profileId, parent, images, attribute keys, attribute values.
     */
    protected CmtSocketComment(Parcel in) {
        this.commentKey = in.readString();
        this.id = in.readInt();
        // Only the plain characters were written, so styling from the original Spanned is lost and
        // the string is parsed as HTML once more.
        this.text = Html.fromHtml(in.readString());
        this.name = in.readString();
        this.dateTime = in.readLong();

        this.threadName = in.readString();
        this.threadType = in.readString();

        this.userId = in.readInt();
        this.profileId = in.readInt();

        // writeParcelable stores null as a marker, so a missing parent reads back as null.
        this.parent = in.readParcelable(CmtReplyData.class.getClassLoader());

        Parcelable[] images = in.readParcelableArray(CmtImage.class.getClassLoader());
        if (images != null) {
            this.images = Arrays.copyOf(images, images.length, CmtImage[].class);
        }

        String[] attributeKeys = in.createStringArray();
        String[] attributeValues = in.createStringArray();
        // Keys and values are paired by index, so {a=1, b=2} arrives as [a, b] and [1, 2] and is
        // rebuilt entry by entry.
        for (int i = 0; i < attributeKeys.length; i++) {
            attributes.put(attributeKeys[i], attributeValues[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(commentKey);
        out.writeInt(id);
        // text must be non-null here; only its characters are written, without spans.
        out.writeString(text.toString());
        out.writeString(name);
        out.writeLong(dateTime);

        out.writeString(threadName);
        out.writeString(threadType);

        out.writeInt(userId);
        out.writeInt(profileId);

        out.writeParcelable(parent, 0);

        out.writeParcelableArray(images, 0);

        out.writeStringArray(attributes.keySet().toArray(new String[attributes.keySet().size()]));
        // keySet and values of the same unmodified HashMap iterate in the same order, which keeps
        // the two arrays aligned by index.
        out.writeStringArray(attributes.values().toArray(new String[attributes.values().size()]));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CmtSocketComment> CREATOR = new Creator<CmtSocketComment>() {
        public CmtSocketComment createFromParcel(Parcel in) {
            return new CmtSocketComment(in);
        }

        public CmtSocketComment[] newArray(int size) {
            return new CmtSocketComment[size];
        }
    };
}
