package serializers;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/**
 * The serializers module used when serializers are looked up for type arguments: the empty one,
 * so only built-in and class-declared serializers are found.
 */
public final class TypeFlags {

    public static final SerializersModule INSTANCE = SerializersModuleKt.getEmptySerializersModule();

    private TypeFlags() {
    }
}
