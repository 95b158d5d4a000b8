/*
 * Mutable review record with ten optional fields that can travel through an Android Parcel and
 * through kotlinx serialization. The no-argument constructor leaves every field null for
 * RalvoZoSerializer to fill. writeToParcel flattens the fields in a fixed order and writes 0 in
 * place of any absent number or flag. equals, hashCode and toString cover all ten fields.
 */
package app.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.DataSource;

import kotlinx.serialization.Serializable;

import support.CodeUtils;

import xq.Intrinsics;

@Serializable
public final class RalvoZo implements Parcelable {
    /**
     * Static companion through which callers reach the shared serializer.
     */
    public static final RalvoZoCompanion Companion = new RalvoZoCompanion();
    /**
     * Parcel factory for this type; what it reads must follow the order writeToParcel writes, so
     * the two must change together.
     */
    public static final Creator<RalvoZo> CREATOR = new DataSource(23);
    /**
     * All fields are public and mutable, and equals and hashCode read them live, so changing one
     * while the object sits in a hash-based collection breaks lookups.
     */
    public Integer id;
    public String schoolName;
    public Integer schoolId;
    public Boolean isRecommended;
    public String text;
    public String url;
    public Integer theoryMark;
    public Integer practiceMark;
    public Integer managementMark;
    public Integer price;

    /**
     * Arguments go id, schoolId, schoolName, which differs from the field declaration order;
     * callers must follow this signature.
     */
    public RalvoZo(Integer id, Integer schoolId, String schoolName, Boolean isRecommended, String text, String url, Integer theoryMark, Integer practiceMark, Integer managementMark, Integer price) {
        this.id = id;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.isRecommended = isRecommended;
        this.text = text;
        this.url = url;
        this.theoryMark = theoryMark;
        this.practiceMark = practiceMark;
        this.managementMark = managementMark;
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves all ten fields null; the serializer creates instances this way and then assigns each
     * field from what it decoded.
     */
    public RalvoZo() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order of writes is the parcel layout: id, schoolId, schoolName, isRecommended, text,
        // url, theoryMark, practiceMark, managementMark, price. Reordering or inserting a write
        // breaks reading.
        Integer num = this.id;
        // A null number becomes the single int 0; a present one is handed to
        // CodeUtils.writePresentInt with 1 and the value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            CodeUtils.writePresentInt(parcel, 1, num);
        }
        Integer num2 = this.schoolId;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            CodeUtils.writePresentInt(parcel, 1, num2);
        }
        // Strings are written directly, because Parcel.writeString accepts null, so no extra
        // marker is added.
        parcel.writeString(this.schoolName);
        Boolean bool = this.isRecommended;
        // The flag takes two ints when present: 1 and then 1 or 0. Example: false writes 1, 0,
        // while null writes only 0.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.text);
        parcel.writeString(this.url);
        Integer num3 = this.theoryMark;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            CodeUtils.writePresentInt(parcel, 1, num3);
        }
        Integer num4 = this.practiceMark;
        if (num4 == null) {
            parcel.writeInt(0);
        } else {
            CodeUtils.writePresentInt(parcel, 1, num4);
        }
        Integer num5 = this.managementMark;
        if (num5 == null) {
            parcel.writeInt(0);
        } else {
            CodeUtils.writePresentInt(parcel, 1, num5);
        }
        Integer num6 = this.price;
        if (num6 == null) {
            parcel.writeInt(0);
        } else {
            CodeUtils.writePresentInt(parcel, 1, num6);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalvoZo)) {
            return false;
        }

        RalvoZo other = (RalvoZo) obj;
        // All ten fields must match, checked in constructor order.
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(schoolId, other.schoolId)) return false;
        if (!Intrinsics.areEqual(schoolName, other.schoolName)) return false;
        if (!Intrinsics.areEqual(isRecommended, other.isRecommended)) return false;
        if (!Intrinsics.areEqual(text, other.text)) return false;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        if (!Intrinsics.areEqual(theoryMark, other.theoryMark)) return false;
        if (!Intrinsics.areEqual(practiceMark, other.practiceMark)) return false;
        if (!Intrinsics.areEqual(managementMark, other.managementMark)) return false;
        if (!Intrinsics.areEqual(price, other.price)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier chain with null counted as 0: each field's hash is multiplied by 31 once
        // per later field, so id carries weight 31^9 and price weight 1, and overflow wraps.
        Integer num = this.id;
        int result = (num == null ? 0 : num.hashCode()) * 31;

        Integer num2 = this.schoolId;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;

        String str = this.schoolName;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;

        Boolean bool = this.isRecommended;
        result = (result + (bool == null ? 0 : bool.hashCode())) * 31;

        String str2 = this.text;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;

        String str3 = this.url;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;

        Integer num3 = this.theoryMark;
        result = (result + (num3 == null ? 0 : num3.hashCode())) * 31;

        Integer num4 = this.practiceMark;
        result = (result + (num4 == null ? 0 : num4.hashCode())) * 31;

        Integer num5 = this.managementMark;
        result = (result + (num5 == null ? 0 : num5.hashCode())) * 31;

        Integer num6 = this.price;
        return result + (num6 == null ? 0 : num6.hashCode());
    }

    @Override
    public String toString() {
        return "RalvoZo(" +
                "id=" + id +
                ", schoolId=" + schoolId +
                ", schoolName=" + schoolName +
                ", isRecommended=" + isRecommended +
                ", text=" + text +
                ", url=" + url +
                ", theoryMark=" + theoryMark +
                ", practiceMark=" + practiceMark +
                ", managementMark=" + managementMark +
                ", price=" + price + ")";
    }
}
