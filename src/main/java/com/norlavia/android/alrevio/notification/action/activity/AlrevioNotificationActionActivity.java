/*
 * A ResultActivity whose only customisation is passing the Kotlin class of PagerHolder to the
 * superclass constructor.
 */
package com.norlavia.android.alrevio.notification.action.activity;

import pager.PagerHolder;

import screen.ResultActivity;

import kotlin.jvm.internal.Reflection;

public final class AlrevioNotificationActionActivity extends ResultActivity {

    public AlrevioNotificationActionActivity() {
        super(Reflection.getOrCreateKotlinClass(PagerHolder.class));
    }
}
