/*
 * Typing event naming who is typing (profile id, name, showLink flag), together with a unique id
 * and a comment id. It is Parcelable with a fixed field order. equals and hashCode compare all
 * five fields, so two events with identical contents count as one, for example as keys in a
 * HashSet.
 */
package com.norlavia.android.comments.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class CmtSocketTyping implements Parcelable {
    public int profileId;
    public String profileName;
    public boolean profileShowLink;
    public String uniqueId;
    public int commentId;

    public CmtSocketTyping() { }

    protected CmtSocketTyping(Parcel in) {
        this.profileId = in.readInt();
        this.profileName = in.readString();
        // The boolean travels as a byte, written as 1 or 0; any nonzero byte reads back as true.
        this.profileShowLink = in.readByte() != 0;
        this.uniqueId = in.readString();
        this.commentId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(profileId);
        out.writeString(profileName);
        out.writeByte((byte) (profileShowLink ? 1 : 0));
        out.writeString(uniqueId);
        out.writeInt(commentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CmtSocketTyping> CREATOR = new Creator<CmtSocketTyping>() {
        public CmtSocketTyping createFromParcel(Parcel in) {
            return new CmtSocketTyping(in);
        }

        public CmtSocketTyping[] newArray(int size) {
            return new CmtSocketTyping[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an instance of a subclass is never equal to a plain
        // CmtSocketTyping.
        if (o == null || getClass() != o.getClass()) return false;

        CmtSocketTyping that = (CmtSocketTyping) o;

        if (profileId != that.profileId) return false;
        if (profileShowLink != that.profileShowLink) return false;
        if (commentId != that.commentId) return false;
        // Null-safe: two null names count as equal, while null against a non-null name does not.
        if (profileName != null ? !profileName.equals(that.profileName) : that.profileName != null)
            return false;
        return uniqueId != null ? uniqueId.equals(that.uniqueId) : that.uniqueId == null;

    }

    @Override
    public int hashCode() {
        // Mixes each field with the multiplier 31 in the order of equals. For profileId 5 with the
        // other fields null, false and 0, the steps are 155, 4805, 148955 and 4617605, so equal
        // objects always hash alike.
        int result = profileId;
        result = 31 * result + (profileName != null ? profileName.hashCode() : 0);
        result = 31 * result + (profileShowLink ? 1 : 0);
        result = 31 * result + (uniqueId != null ? uniqueId.hashCode() : 0);
        result = 31 * result + commentId;
        return result;
    }
}
