/*
 * Runtime-visible annotation whose with element names a codec class, defaulting to Codec itself.
 */
package app.codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UsesCodec {
    @SuppressWarnings("rawtypes")
    Class with() default Codec.class;
}
