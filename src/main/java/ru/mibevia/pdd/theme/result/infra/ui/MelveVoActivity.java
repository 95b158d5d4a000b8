/*
 * Activity whose only code hands the ContextHolder Kotlin class to its ScreenHostActivity base
 * constructor.
 */
package ru.mibevia.pdd.theme.result.infra.ui;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

import app.provider.ContextHolder;

public final class MelveVoActivity extends ScreenHostActivity {

    public MelveVoActivity() {
        super(Reflection.getOrCreateKotlinClass(ContextHolder.class));
    }
}
