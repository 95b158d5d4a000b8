package app.calroto;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.CreatorFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable summary of a paid theme; CREATOR must read fields back in the exact order
 * writeToParcel writes them.
 */
public final class CalriBex implements Parcelable {

    /**
     * The creator comes from a shared factory picked by an index, so that index has to map to
     * CalriBex.
     */
    public static final Parcelable.Creator<CalriBex> CREATOR = new CreatorFactory(29);

    public final String id;
    public final String name;
    public final int questionsCount;
    public final String status;
    public final long updateTime;

    /** The theme's name, as the solving screen's toolbar shows it. */
    public String getTitle() {
        return name;
    }

    /**
     * The store product the theme is sold under (the paid themes list buys and prices it by this
     * id): the theme's id; a free theme is not sold and has none.
     */
    public String getSkuId() {
        return "free".equals(status) ? null : id;
    }

    public CalriBex(String id, String name, int questionsCount, String status, long updateTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.questionsCount = questionsCount;
        this.status = status;
        this.updateTime = updateTime;

    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Compares all five fields, updateTime included, so a changed update time makes two otherwise
     * identical themes unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CalriBex)) return false;
        CalriBex other = (CalriBex) object;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.questionsCount != other.questionsCount) return false;
        if (!Intrinsics.areEqual(this.status, other.status)) return false;
        return this.updateTime == other.updateTime;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.questionsCount);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Long.hashCode(this.updateTime);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CalriBex(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", questionsCount=");
        sb.append(this.questionsCount);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", updateTime=");
        sb.append(this.updateTime);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Write order is id, name, questionsCount, status, updateTime; reordering or adding fields
     * breaks parcels read by the existing creator.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.questionsCount);
        dest.writeString(this.status);
        dest.writeLong(this.updateTime);
    }

}
