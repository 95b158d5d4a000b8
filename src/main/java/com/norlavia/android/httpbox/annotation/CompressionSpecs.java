/*
 * Runtime field annotation that gives a required compression level and an image format, which is
 * JPEG unless set.
 */
package com.norlavia.android.httpbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import imageformat.ImageFormat;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CompressionSpecs {
    int compressionLevel();
    ImageFormat type() default ImageFormat.JPEG;
}
