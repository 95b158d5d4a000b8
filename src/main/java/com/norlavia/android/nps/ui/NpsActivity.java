/*
 * Screen for the survey flow, whose injection is bound to the NpsScope class.
 */
package com.norlavia.android.nps.ui;

import kotlin.jvm.internal.Reflection;

import injection.InjectActivity;

import npsscope.NpsScope;

public final class NpsActivity extends InjectActivity {

  public NpsActivity() {
    super(Reflection.getOrCreateKotlinClass(NpsScope.class));
  }
}
