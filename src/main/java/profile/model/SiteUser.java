/*
 * Immutable site user record that SiteUserSerializer reads and writes, reached through the
 * Companion. It holds an id, nullable login, email and partner login, an int partner id, and a
 * list of phone strings. The constructor that takes a mask of seen elements serves
 * deserialization: it needs the first five elements and fills phones with an empty list when that
 * element was absent. This matches the serializer, which leaves out an empty phones list.
 * $childSerializers is shared with the serializer and supplies the list serializer for phones, and
 * equals and hashCode cover all six fields in the same order.
 */
package profile.model;

import a0.i;

import java.util.List;

import kotlin.collections.EmptyList;

import wr.c1_2;
import kotlinx.serialization.internal.StringSerializer;

import xq.j;

@kotlinx.serialization.Serializable
public final class SiteUser {
    public static final SiteUserCompanion Companion;
    public static final kotlinx.serialization.KSerializer[] $childSerializers;
    public final String id;
    public final String login;
    public final String email;
    public final String partnerLogin;
    public final int partnerId;
    public final List phones;

    static {
        Companion = new SiteUserCompanion();
        // Only index 5, the phones list, needs a stored serializer; the serializer names the
        // serializers for the null slots directly.
        $childSerializers = new kotlinx.serialization.KSerializer[] {null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE)};
    }

    /**
     * Bit value 32 marks phones as read. For example, seenFields 31 gives an empty phones list,
     * while 63 keeps the decoded list.
     */
    public SiteUser(final int seenFields, final int partnerId, final String id, final String login, final String email, final String partnerLogin, final List phones) {
        // The first five fields are required
        if (31 != (seenFields & 0x1f)) {
            c1_2.k(seenFields, 31, SiteUserSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.login = login;
        this.email = email;
        this.partnerLogin = partnerLogin;
        this.partnerId = partnerId;
        if ((seenFields & 0x20) == 0) {
            this.phones = EmptyList.INSTANCE;
            return;
        }
        this.phones = phones;
    }

    /**
     * This constructor always sets partnerLogin to null and stores phones as given.
     */
    public SiteUser(final String id, final String login, final String email, final int partnerId, final List phones) {
        j.e(id, "id");
        this.id = id;
        this.login = login;
        this.email = email;
        this.partnerLogin = null;
        this.partnerId = partnerId;
        this.phones = phones;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiteUser)) {
            return false;
        }
        SiteUser other = (SiteUser) o;
        if (!j.a(id, other.id)) {
            return false;
        }
        if (!j.a(login, other.login)) {
            return false;
        }
        if (!j.a(email, other.email)) {
            return false;
        }
        if (!j.a(partnerLogin, other.partnerLogin)) {
            return false;
        }
        if (partnerId != other.partnerId) {
            return false;
        }
        if (!j.a(phones, other.phones)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same multiply-by-31 fold as Profile, over the fields in equals order. login, email
     * and partnerLogin count as 0 when null, partnerId is combined through i.a, and the phones
     * hash is added last.
     */
    @Override
    public final int hashCode() {
        int hash1 = this.id.hashCode() * 31;
        String login = this.login;
        int hash2 = (hash1 + (login == null ? 0 : login.hashCode())) * 31;
        String email = this.email;
        int hash3 = (hash2 + (email == null ? 0 : email.hashCode())) * 31;
        String partnerLogin = this.partnerLogin;
        int hash4 = (hash3 + (partnerLogin != null ? partnerLogin.hashCode() : 0)) * 31;
        int hash5 = i.a(partnerId, hash4, 31);
        return phones.hashCode() + hash5;
    }

    /**
     * The labels use the serial names DromUser, norlaviaLogin and norlaviaId instead of the field
     * names.
     */
    @Override
    public final String toString() {
        return i.m(new StringBuilder("DromUser(id=").append(id).append(", login=").append(login).append(", email=").append(email)
                .append(", norlaviaLogin=").append(partnerLogin).append(", norlaviaId=").append(partnerId).append(", phones="), phones, ')');
    }
}
