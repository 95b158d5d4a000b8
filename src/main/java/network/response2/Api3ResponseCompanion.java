/*
 * Creates a fresh Api3ResponseSerializer bound to the given payload serializer on every call; a
 * null codec throws.
 */
package network.response2;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class Api3ResponseCompanion {
    public final <PAYLOAD> KSerializer serializer(KSerializer codec) {
        Intrinsics.checkNotNullParameter(codec, "typeSerial0");
        return new Api3ResponseSerializer(codec);
    }
}
