package com.norlavia.android.httpbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Эту аннотацию можно использовать в запросах с `multipart/form-data`,
 * чтобы сделать для файла отдельную часть контента.
 * Этот параметр может отсутствовать, но будет помечен как null.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface MultipartFile {
    // All three default to empty, so a part can be declared with none of them set.
    String fileName() default "";
    String name() default "";
    String type() default "";
}
