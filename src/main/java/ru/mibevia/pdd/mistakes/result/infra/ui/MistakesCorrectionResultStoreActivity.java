/*
 * Activity for the mistakes-correction result screen; its only code gives StoreActivity the Kotlin
 * class reference for MistakesCorrectionResultViewModel, obtained through Reflection.
 */
package ru.mibevia.pdd.mistakes.result.infra.ui;

import bb.StoreActivity;

import kotlin.jvm.internal.Reflection;

import wk.MistakesCorrectionResultViewModel;

public final class MistakesCorrectionResultStoreActivity extends StoreActivity {
    public MistakesCorrectionResultStoreActivity() {
        super(Reflection.getOrCreateKotlinClass(MistakesCorrectionResultViewModel.class));
    }
}
