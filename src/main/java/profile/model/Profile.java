/*
 * Immutable profile record holding a nickname, city id, school, surname and site user, each of
 * which may be null, and kotlinx.serialization reads and writes it through ProfileSerializer,
 * reached via the Companion. The deserializer builds it through the constructor that takes a mask
 * of seen elements, and that constructor rejects any input missing one of the five. Other code
 * uses the plain constructor or copy. equals, hashCode and toString all cover the same five fields
 * in declaration order, so profiles that are equal under equals also hash alike.
 */
package profile.model;

import school.data.School;

import wr.c1_2;

import xq.j;

@kotlinx.serialization.Serializable
public final class Profile {
    public static final ProfileCompanion Companion;
    public final String nickName;
    public final Integer cityId;
    public final School school;
    public final String surname;
    /**
     * Serialized under the element name dromUserInfo, which toString also uses as its label.
     */
    public final SiteUser siteUserInfo;

    static {
        Companion = new ProfileCompanion();
    }

    /**
     * Bit k of seenFields is set when element k was read, so 31 means all five were read. For
     * example, 23 lacks bit value 8, the surname, so c1_2.k is called with the mask, 31 and the
     * descriptor, and the constructor then ends by throwing instead of returning.
     */
    public Profile(final int seenFields, final String nickName, final Integer cityId, final School school, final String surname, final SiteUser siteUserInfo) {
        // All five fields are required
        if (31 != (seenFields & 0x1f)) {
            c1_2.k(seenFields, 31, ProfileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nickName = nickName;
        this.cityId = cityId;
        this.school = school;
        this.surname = surname;
        this.siteUserInfo = siteUserInfo;
    }

    public Profile(final String nickName, final Integer cityId, final School school, final String surname, final SiteUser siteUserInfo) {
        super();
        this.nickName = nickName;
        this.cityId = cityId;
        this.school = school;
        this.surname = surname;
        this.siteUserInfo = siteUserInfo;
    }

    // Copies the profile with the given city; the original school is kept when bit 4 of mask is set
    public static Profile copy(final Profile profile, final Integer cityId, final School school, final int mask) {
        // cityId always comes from the argument, even when it is null. Only the bit of value 4 in
        // mask chooses the school: mask 4 keeps profile.school, and mask 0 uses the passed school.
        // The other three fields are always copied from profile.
        String nickName = profile.nickName;
        School newSchool = (mask & 4) != 0 ? profile.school : school;
        String surname = profile.surname;
        SiteUser siteUserInfo = profile.siteUserInfo;
        return new Profile(nickName, cityId, newSchool, surname, siteUserInfo);
    }

    /**
     * The same instance returns true at once. Otherwise the fields are passed to j.a pair by pair
     * in declaration order, and the first false result returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile other = (Profile) o;
        if (!j.a(nickName, other.nickName)) {
            return false;
        }
        if (!j.a(cityId, other.cityId)) {
            return false;
        }
        if (!j.a(school, other.school)) {
            return false;
        }
        if (!j.a(surname, other.surname)) {
            return false;
        }
        if (!j.a(siteUserInfo, other.siteUserInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields from nickName to siteUserInfo as h = h * 31 + fieldHash, with null counting
     * as 0. For example, a profile whose only non-null field is cityId 5 hashes to 5 * 31^3 =
     * 148955.
     */
    @Override
    public final int hashCode() {
        String nickName = this.nickName;
        int hash1 = (nickName == null ? 0 : nickName.hashCode()) * 31;
        Integer cityId = this.cityId;
        int hash2 = (hash1 + (cityId == null ? 0 : cityId.hashCode())) * 31;
        School school = this.school;
        int hash3 = (hash2 + (school == null ? 0 : school.hashCode())) * 31;
        String surname = this.surname;
        int hash4 = (hash3 + (surname == null ? 0 : surname.hashCode())) * 31;
        SiteUser siteUserInfo = this.siteUserInfo;
        return hash4 + (siteUserInfo != null ? siteUserInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Profile(nickName=" + nickName + ", cityId=" + cityId + ", school=" + school + ", surname=" + surname + ", dromUserInfo=" + siteUserInfo
                + ")";
    }
}
