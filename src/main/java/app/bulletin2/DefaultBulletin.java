/*
 * Plain bulletin with an id, an optional title and required body text. It is compared and hashed
 * by all three fields and parcelled as id, title, body, in that order.
 */
package app.bulletin2;

import android.os.Parcel;
import android.os.Parcelable;

import common.DataClassSupport;
import school.data.ParcelCreator;
import runtime.Intrinsics;

public final class DefaultBulletin implements Bulletin {
    public static final Parcelable.Creator<DefaultBulletin> CREATOR = new ParcelCreator(8);
    public final String bodyText;
    public final long id;
    public final String title;

    /**
     * Parameter order (title, id, body) differs from the field and Parcel order (id, title, body).
     * Only bodyText is null-checked.
     */
    public DefaultBulletin(String title, long id, String bodyText) {
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        this.id = id;
        this.title = title;
        this.bodyText = bodyText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultBulletin)) {
            return false;
        }
        DefaultBulletin defaultBulletin = (DefaultBulletin) obj;
        return getId() == defaultBulletin.getId() && Intrinsics.areEqual(this.title, defaultBulletin.title) && Intrinsics.areEqual(this.bodyText, defaultBulletin.bodyText);
    }

    @Override // app.bulletin2.Bulletin
    public long getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(getId()) * 31;
        String title = this.title;
        // Worked example: id 1, title null and bodyText "a" give ((1*31)+0)*31 + 97 = 1058.
        return this.bodyText.hashCode() + ((hashCode + (title == null ? 0 : title.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Default(id=");
        builder.append(getId());
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", bodyText=");
        // The nullable title is appended as-is, so a null title prints as null.
        return DataClassSupport.appendAndBuild(builder, this.bodyText, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.bodyText);
    }
}
