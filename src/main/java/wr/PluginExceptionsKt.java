package wr;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Short name for kotlinx-serialization's {@code PluginExceptionsKt}: each member hands on to the real one. */
public final class PluginExceptionsKt {

    private PluginExceptionsKt() {
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor). */
    public static void k(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
