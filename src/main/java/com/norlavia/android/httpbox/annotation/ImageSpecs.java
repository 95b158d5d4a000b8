/*
 * Runtime field annotation that requires a maximum width and height, with needExif optional and
 * false unless set.
 */
package com.norlavia.android.httpbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ImageSpecs {
    int maxWidth();
    int maxHeight();
    boolean needExif() default false;
}
