package com.norlavia.android.httpbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Эту аннотацию можно использовать в запросах, чтобы показать, что параметры формы a.k.a. `http body`
 * будут собраны в multipart data.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Multipart {
}
