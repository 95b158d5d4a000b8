/*
 * Describes a comment thread by id, type, name, title, description, authors count and last read
 * comment id. Gson reads authorsCount from authors_count and the other fields under their own
 * names, and the Parcelable code writes and reads all seven fields in one fixed order.
 */
package com.norlavia.android.comments.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CmtThread implements Parcelable {
    public int id;
    public String type;
    public String name;
    public String title;
    public String description;
    @SerializedName(value = "authors_count")
    public int authorsCount;
    /**
     * Has no SerializedName, so Gson uses the key lastReadCommentId.
     */
    public int lastReadCommentId;

    public CmtThread() { }

    /**
     * A new field must go into writeToParcel and here at the same position; otherwise every later
     * read gets a shifted value.
     */
    protected CmtThread(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.authorsCount = in.readInt();
        this.lastReadCommentId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(type);
        out.writeString(name);
        out.writeString(title);
        out.writeString(description);
        out.writeInt(authorsCount);
        out.writeInt(lastReadCommentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CmtThread> CREATOR = new Creator<CmtThread>() {
        public CmtThread createFromParcel(Parcel in) {
            return new CmtThread(in);
        }

        public CmtThread[] newArray(int size) {
            return new CmtThread[size];
        }
    };
}
