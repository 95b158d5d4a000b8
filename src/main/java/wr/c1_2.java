package wr;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Short name for a merged kotlinx-serialization facade (PluginExceptionsKt, EnumsKt, PlatformKt):
 * each member hands on to the real one.
 */
public final class c1_2 {

    private c1_2() {
    }

    /** createSimpleEnumSerializer(serialName, values). */
    public static KSerializer e(String serialName, Enum[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    /** isInterface(kClass). */
    public static boolean h(KClass kClass) {
        return PlatformKt.isInterface(kClass);
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor). */
    public static void k(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
