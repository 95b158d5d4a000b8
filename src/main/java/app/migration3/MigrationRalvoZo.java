/*
 * Immutable holder of ten nullable fields (two ids, a school name, a recommendation flag, text, a
 * url, three marks and a price) that MigrationRalvoZoSerializer reads and writes through
 * kotlinx.serialization. The deserializer builds instances with the mask constructor, which keeps
 * only the fields whose bit is set. The plain constructor always leaves schoolName and url null.
 * equals, hashCode and toString each cover all ten fields in declaration order, so a new field has
 * to be added to all three and to the serializer's element order.
 */
package app.migration3;

import kotlinx.serialization.Serializable;
import xq.j;

@Serializable
public final class MigrationRalvoZo {

    public final Integer id;
    public final Integer schoolId;
    public final String schoolName;
    public final Boolean isRecommended;

    public final String text;
    public final String url;

    public final Integer theoryMark;
    public final Integer practiceMark;
    public final Integer managementMark;

    public final Integer price;

    /**
     * Shared companion whose serializer() returns the same serializer instance on every call.
     */
    public static final MigrationRalvoZoCompanion Companion = new MigrationRalvoZoCompanion();

    /**
     * Builds a value without a school name or url, which are set to null here; every other field
     * is stored as passed, nulls included.
     */
    public MigrationRalvoZo(Integer id, Integer schoolId, Boolean isRecommended, String text, Integer theoryMark, Integer practiceMark, Integer managementMark, Integer price) {
        this.id = id;
        this.schoolId = schoolId;
        this.schoolName = null;
        this.isRecommended = isRecommended;
        this.text = text;
        this.url = null;
        this.theoryMark = theoryMark;
        this.practiceMark = practiceMark;
        this.managementMark = managementMark;
        this.price = price;
    }

    /**
     * Called by the deserializer. Bit i of seen means element i was read, in descriptor order from
     * id at bit 0 to price at bit 9. A clear bit forces the field to null whatever argument was
     * passed. Example: seen = 0b1000000001 (513) keeps id and price and nulls the other eight.
     */
    public MigrationRalvoZo(int seen, Integer id, Integer schoolId, String schoolName, Boolean isRecommended, String text, String url, Integer theoryMark, Integer practiceMark, Integer managementMark, Integer price) {
        if ((seen & 0b1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 0b10) == 0) {
            this.schoolId = null;
        } else {
            this.schoolId = schoolId;
        }
        if ((seen & 0b100) == 0) {
            this.schoolName = null;
        } else {
            this.schoolName = schoolName;
        }
        if ((seen & 0b1000) == 0) {
            this.isRecommended = null;
        } else {
            this.isRecommended = isRecommended;
        }
        if ((seen & 0b10000) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 0b100000) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0b1000000) == 0) {
            this.theoryMark = null;
        } else {
            this.theoryMark = theoryMark;
        }
        if ((seen & 0b10000000) == 0) {
            this.practiceMark = null;
        } else {
            this.practiceMark = practiceMark;
        }
        if ((seen & 0b100000000) == 0) {
            this.managementMark = null;
        } else {
            this.managementMark = managementMark;
        }
        if ((seen & 0b1000000000) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }

    }

    /**
     * Compares the fields pair by pair through j.a and stops at the first mismatch; the instanceof
     * test makes a null argument return false.
     */
    @Override
    public boolean equals(Object o1) {
        if (this == o1) return true;
        if (!(o1 instanceof MigrationRalvoZo)) return false;

        MigrationRalvoZo o = (MigrationRalvoZo) o1;

        if (!j.a(id, o.id)) return false;
        if (!j.a(schoolId, o.schoolId)) return false;
        if (!j.a(schoolName, o.schoolName)) return false;
        if (!j.a(isRecommended, o.isRecommended)) return false;
        if (!j.a(text, o.text)) return false;
        if (!j.a(url, o.url)) return false;
        if (!j.a(theoryMark, o.theoryMark)) return false;
        if (!j.a(practiceMark, o.practiceMark)) return false;
        if (!j.a(managementMark, o.managementMark)) return false;
        if (!j.a(price, o.price)) return false;

        return true;
    }

    /**
     * Folds the fields left to right as hash = 31 * hash + fieldHash, counting null as 0, and
     * overflow simply wraps. Example: if only price = 5 is set, every earlier step stays 0 and the
     * result is Integer.hashCode(5) = 5.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (schoolId == null ? 0 : schoolId.hashCode());
        hash = 31 * hash + (schoolName == null ? 0 : schoolName.hashCode());
        hash = 31 * hash + (isRecommended == null ? 0 : isRecommended.hashCode());
        hash = 31 * hash + (text == null ? 0 : text.hashCode());
        hash = 31 * hash + (url == null ? 0 : url.hashCode());
        hash = 31 * hash + (theoryMark == null ? 0 : theoryMark.hashCode());
        hash = 31 * hash + (practiceMark == null ? 0 : practiceMark.hashCode());
        hash = 31 * hash + (managementMark == null ? 0 : managementMark.hashCode());
        hash = 31 * hash + (price == null ? 0 : price.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "MigrationRalvoZo(id=" + id + ", schoolId=" + schoolId + ", schoolName=" + schoolName + ", isRecommended=" + isRecommended + ", text=" + text + ", url=" + url + ", theoryMark=" + theoryMark + ", practiceMark=" + practiceMark + ", managementMark=" + managementMark + ", price=" + price + ")";
    }
}
