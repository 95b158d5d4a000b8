/*
 * Wraps a server reply as six values: success, message, code, version, generic data and time. The
 * constructor takes a bitmask of the fields read. The first five are required, while time is
 * optional and falls back to 0 when absent.
 */
package network.response2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DataResponse<T> {
    public static final DataResponseCompanion Companion = new DataResponseCompanion();
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final Integer code;
    public final Object data;
    public final String message;
    public final boolean success;
    public final float time;
    public final String version;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.network.response.DromResponse", null, 6);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("time", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Mask bits: 1 success, 2 message, 4 code, 8 version, 16 data, 32 time.
     */
    public DataResponse(int i, boolean z, String str, Integer num, String str2, Object obj, float f) {
        // 31 covers the five required bits; a mask of 47 (time plus bits 1 to 8 but no data) gives
        // 47 & 31 = 15 and throws.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, descriptor);
            throw null;
        }
        this.success = z;
        this.message = str;
        this.code = num;
        this.version = str2;
        this.data = obj;
        // A clear bit 32 means time was never read, so the passed float is ignored and 0.0 is
        // stored.
        if ((i & 32) == 0) {
            this.time = 0.0f;
        } else {
            this.time = f;
        }
    }
}
