/*
 * Immutable serializable pair of a variant number and a name, with name checked for null on
 * construction; @Keep stops code shrinking from removing the class.
 */
package ru.mibevia.pdd.android.app.dictation.questionnaire.ui;

import androidx.annotation.Keep;

import java.io.Serializable;

import runtime.Intrinsics;

@Keep
final class SelectedProperty implements Serializable {

  private final String name;
  private final int variant;

  public SelectedProperty(int variant, String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.variant = variant;
    this.name = name;
  }

  public final String getName() {
    return name;
  }

  public final int getVariant() {
    return variant;
  }
}
