/*
 * Stores one long value, the paid-themes NPS show time, in SharedPreferences under the key
 * "paid_themes_nps_show_time" with default 0. The static delegates array holds the Kotlin property
 * reference for that value, and the constructor wraps a DialogState built for Long over the given
 * preferences in a TypedDelegate.
 */
package app.nps4;

import android.content.SharedPreferences;

import app.core2.TypedDelegate;

import kotlin.reflect.KProperty;

import app.prefs.DialogState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Настройки для работы NPS по платным темам.
 */
public final class CalriBexNpsPreferences {

    /**
     * Index 0 is the only entry and describes the calriBexNpsShowTime long property.
     */
    public static final KProperty[] delegates;

    public final TypedDelegate preferences;
    public boolean initialized;

    static {
        delegates = new KProperty[]{
                new MutablePropertyReference1Impl(
                        CalriBexNpsPreferences.class,
                        "calriBexNpsShowTime",
                        "getCalriBexNpsShowTime()J", 0
                ),
        };
    }

    public CalriBexNpsPreferences(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(delegates[0], "<unused var>");
        this.preferences = new TypedDelegate(
                0x6,
                new DialogState(
                        Reflection.getOrCreateKotlinClass(Long.class),
                        "paid_themes_nps_show_time",
                        0L,
                        preferences
                ).build()
        );
    }
}
