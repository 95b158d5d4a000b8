/*
 * Holds a user record decoded by OldUserInfoSerializer, with every field optional and defaulted.
 * The serializer reads whichever elements are present and records each one as a bit in a mask. It
 * passes that mask to the constructor, which keeps only the flagged arguments.
 */
package app.auth.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class OldUserInfo {

    public static final OldUserInfoCompanion Companion = new OldUserInfoCompanion();

    /**
     * Per-element serializers in descriptor order. Only slot 4 is set, to a list of nullable
     * strings, and the serializer uses it for phones.
     */
    public static final KSerializer[] childSerializers;
    public final int cityId;
    public final float balance;
    public final int norlaviaId;
    public final int id;
    public final String email;
    public final String username;
    public final List phones;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, null, null, null, BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(stringSerializer)), null, null};
    }

    /**
     * Bit 1<<k of mask says element k was present, and clear bits give 0, null or 0.0f. For
     * example, mask 5 keeps id and username and defaults the other five fields.
     */
    public OldUserInfo(int mask, int id, int norlaviaId, String username, String email, List phones, float balance, int cityId) {
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.norlaviaId = 0;
        } else {
            this.norlaviaId = norlaviaId;
        }
        if ((mask & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((mask & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((mask & 16) == 0) {
            this.phones = null;
        } else {
            this.phones = phones;
        }
        if ((mask & 32) == 0) {
            this.balance = 0.0f;
        } else {
            this.balance = balance;
        }
        if ((mask & 64) == 0) {
            this.cityId = 0;
        } else {
            this.cityId = cityId;
        }
    }
}
