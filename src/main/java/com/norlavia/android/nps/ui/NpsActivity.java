package com.norlavia.android.nps.ui;

import reflection.ClassReferences;

import injection.InjectActivity;

import npsscope.NpsScope;

public final class NpsActivity extends InjectActivity {

  /**
   * Binds this activity to NpsScope for injection.
   */
  public NpsActivity() {
    super(ClassReferences.of(NpsScope.class));
  }
}
