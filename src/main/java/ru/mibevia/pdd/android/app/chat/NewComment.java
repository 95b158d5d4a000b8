/*
 * Extends the comments library's new-comment entity with the reply ids held in a separate field.
 * getReplyIds and setReplyIds are routed to that field, and it travels through a Parcel after the
 * parent's data.
 */
package ru.mibevia.pdd.android.app.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.norlavia.android.comments.entity.CmtChatNewComment;

@Keep
public class NewComment extends CmtChatNewComment {

    // Transient: the comments library's mentionUserIds is sent under the same JSON name
    // ("replyProfileIds"), and Gson refuses two fields of one name.
    public transient String replyProfileIds;

    @Override
    public String getReplyIds() {
        return replyProfileIds;
    }

    @Override
    public void setReplyIds(String replyIds) {
        replyProfileIds = replyIds;
    }

    public NewComment() {
        super();
    }

    /**
     * Reads the parent's fields first and the reply ids last, matching the order writeToParcel
     * uses; changing one side alone would misread the parcel.
     */
    protected NewComment(Parcel in) {
        super(in);
        replyProfileIds = in.readString();
    }

    public static final Parcelable.Creator<NewComment> CREATOR = new Parcelable.Creator<NewComment>() {
        @Override
        public NewComment createFromParcel(Parcel in) {
            return new NewComment(in);
        }

        @Override
        public NewComment[] newArray(int size) {
            return new NewComment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The field is written to the parcel even though JSON serialization skips it.
        dest.writeString(replyProfileIds);
    }

}
