package com.norlavia.android.httpbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Этот тип используется только в режиме multipart/form-data.
 * В этом случае-каждый параметр, аннотированный этой аннотацией, будет отдельной частью контента.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FormParam {
    /**
     * With the default empty name, the name comes from elsewhere, for example the field itself or
     * Name.
     */
    String value() default "";
}
