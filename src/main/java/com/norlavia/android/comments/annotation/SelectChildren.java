package com.norlavia.android.comments.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Once this annotation is applied, all the needed data from referenced entity
 * will be selected.
 * This annotation is used at field level
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SelectChildren {
  /**
   * Names the referenced entity whose data should be selected together with the annotated field.
   */
  String value();
}
