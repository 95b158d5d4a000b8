package profile.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The signed-in user as the auth storage keeps it (JSON under "user_info" in the "auth"
 * preferences): id, user name, e-mail, the Norlavia account id and the phone numbers.
 * LegacyMigration builds it from the old USER_INFO_KEY model (app.auth.model.OldUserInfo).
 */
@Serializable
public final class UserProfile {
    public static final UserProfileCompanion Companion = new UserProfileCompanion();
    /** Index 4 is the phones list serializer; the others use plain serializers. */
    public static final KSerializer[] childSerializers = {null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    public final String id;
    public final String username;
    public final String email;
    public final int norlaviaId;
    public final List phones;

    public UserProfile(String id, String username, String email, int norlaviaId, List phones) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.norlaviaId = norlaviaId;
        this.phones = phones;
    }

    @Override
    public String toString() {
        return "UserProfile(id=" + id + ", username=" + username + ", email=" + email + ", norlaviaId=" + norlaviaId + ", phones=" + phones + ")";
    }
}
