/*
 * Activity for the all-mistakes result screen: its constructor passes the Kotlin class of
 * AllMistakesResultViewModel to StoreActivity and adds nothing else.
 */
package ru.mibevia.pdd.mistakes.all.result.infra.ui;

import bb.StoreActivity;

import kotlin.jvm.internal.Reflection;

import qk.AllMistakesResultViewModel;

public final class AllMistakesResultStoreActivity extends StoreActivity {
    public AllMistakesResultStoreActivity() {
        super(Reflection.getOrCreateKotlinClass(AllMistakesResultViewModel.class));
    }
}
