/*
 * Moves a new chat comment through a Parcel: its text, author, thread, attached image ids,
 * mentions, reply data, timestamps, id and pending image address. writeToParcel writes these
 * fields in one fixed order, and the Parcel constructor reads them back in that same order.
 * Subclasses supply the reply ids accessors.
 */
package com.norlavia.android.comments.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * A new chat comment that can be put in a Parcel (kept across screen re-creation while it is being
 * written or sent). The app's subclass says where the ids of the profiles it replies to are kept.
 */
@Keep
public abstract class CmtChatNewComment extends CmtNewComment implements Parcelable {

    public abstract String getReplyIds();

    public abstract void setReplyIds(String replyIds);

    public CmtChatNewComment() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so adding, removing or reordering a field on only one side shifts every later read.
     */
    protected CmtChatNewComment(Parcel in) {
        commentKey = in.readString();
        text = in.readString();
        name = in.readString();
        email = in.readString();
        parentId = in.readInt();
        threadType = in.readString();
        threadName = in.readString();
        appName = in.readString();
        os = in.readString();
        // createIntArray gives back null when a null array was written, so images may be null
        // after a round trip.
        images = in.createIntArray();
        mentionNames = in.readString();
        mentionUserIds = in.readString();
        spy = in.readString();
        // CmtReplyData's class loader is passed so the nested parcelable can be found and rebuilt.
        replyData = in.readParcelable(CmtReplyData.class.getClassLoader());
        creationTimestamp = in.readLong();
        sortTimestamp = in.readLong();
        resendTimestamp = in.readLong();
        id = in.readInt();
        imageUri = in.readString();
    }

    /**
     * Must stay in step with the Parcel constructor. The flags are only passed on to the nested
     * reply data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentKey);
        dest.writeString(text);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeInt(parentId);
        dest.writeString(threadType);
        dest.writeString(threadName);
        dest.writeString(appName);
        dest.writeString(os);
        dest.writeIntArray(images);
        dest.writeString(mentionNames);
        dest.writeString(mentionUserIds);
        dest.writeString(spy);
        dest.writeParcelable(replyData, flags);
        dest.writeLong(creationTimestamp);
        dest.writeLong(sortTimestamp);
        dest.writeLong(resendTimestamp);
        dest.writeInt(id);
        dest.writeString(imageUri);
    }
}
