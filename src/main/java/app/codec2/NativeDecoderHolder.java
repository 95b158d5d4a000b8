/*
 * Provides one shared JSON transforming serializer over the string serializer passed through
 * b_2.a; it overrides no transform methods of its own.
 */
package app.codec2;

import kotlinx.serialization.KSerializer;
import com.facebook.imagepipeline.nativecode.b_2;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonTransformingSerializer;

public final class NativeDecoderHolder extends JsonTransformingSerializer {
    public static final NativeDecoderHolder instance = new NativeDecoderHolder(b_2.a(StringSerializer.INSTANCE));

    public NativeDecoderHolder(KSerializer ser) {
        super(ser);
    }
}
