package com.norlavia.android.httpbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Используйте эту аннотацию, если нужно добавить header в ваш запрос.
 * Эта аннотация игнорируется, если параметр равен Null.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Header {
    // Empty by default; a null field value adds no header at all.
    String value() default "";
}
