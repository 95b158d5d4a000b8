/*
 * Value type for one bulletin entry with an id, a position and an optional recommendation type. It
 * can be written to an Android Parcel and compares by value, and CREATOR supplies the reading
 * side.
 */
package app.bulletin;

import android.os.Parcel;
import android.os.Parcelable;

import app.interop.ParcelCreator;
import util.HashUtils;

import xq.Intrinsics;

public final class Bulletin implements BulletinItem {
    public static final Parcelable.Creator<Bulletin> CREATOR = new ParcelCreator(7);
    public final long bulletinId;
    public final int position;
    public final String recommendationType;

    /**
     * Arguments arrive as type, position, id, which is the reverse of the order the fields are
     * written to the parcel.
     */
    public Bulletin(String recommendationType, int position, long bulletinId) {
        this.bulletinId = bulletinId;
        this.position = position;
        this.recommendationType = recommendationType;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bulletin)) {
            return false;
        }
        Bulletin bulletin = (Bulletin) o;
        if (this.bulletinId != bulletin.bulletinId) {
            return false;
        }
        if (this.position != bulletin.position) {
            return false;
        }
        return Intrinsics.a(this.recommendationType, bulletin.recommendationType);
    }

    public final int hashCode() {
        // The id's hash times 31 is combined with position by HashUtils.hashInt, and a null
        // recommendationType adds 0 to that result, so equal bulletins always hash alike.
        int result = HashUtils.hashInt(this.position, Long.hashCode(this.bulletinId) * 31, 31);
        String str = this.recommendationType;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        long j = this.bulletinId;
        int i = this.position;
        String str = this.recommendationType;
        StringBuilder sb = new StringBuilder("Bulletin(id=");
        sb.append(j);
        sb.append(", position=");
        sb.append(i);
        sb.append(", recommendationType=");
        return HashUtils.appendClosing(sb, str, ')');
    }

    /**
     * Writes id, position and type in that order, so whatever reads the parcel through CREATOR
     * must read a long, an int and a string in the same order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "dest");
        parcel.writeLong(this.bulletinId);
        parcel.writeInt(this.position);
        parcel.writeString(this.recommendationType);
    }
}
