/*
 * Gives the single OldUserInfoSerializer instance for OldUserInfo values.
 */
package app.auth.model;

import kotlinx.serialization.KSerializer;

public final class OldUserInfoCompanion {

    public final KSerializer serializer() {
        return OldUserInfoSerializer.INSTANCE;
    }
}
