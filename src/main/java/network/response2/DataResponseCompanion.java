/*
 * Builds a new DataResponseSerializer around the given data serializer on each call; a null codec
 * throws.
 */
package network.response2;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class DataResponseCompanion {
    public final <T> KSerializer serializer(KSerializer codec) {
        Intrinsics.checkNotNullParameter(codec, "typeSerial0");
        return new DataResponseSerializer(codec);
    }
}
