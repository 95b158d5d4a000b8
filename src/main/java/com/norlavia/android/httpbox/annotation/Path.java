package com.norlavia.android.httpbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Используйте эту аннотацию, если хотите заменить часть пути в запросе с поля на его значение.
 * В шаблоне запроса значение для замещения-это переменная с именем, указанным в аннотации между
 * двумя {}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Path {
    // The value names the variable between braces that the field's value replaces in the path.
    String value() default "";
}
