package ru.mibevia.pdd.paper.result.infra.ui;

import bb.StoreActivity;

import kotlin.jvm.internal.Reflection;

import Zk.PaperResultViewModel;

/**
 * Hands the paper result view model class to the base store activity.
 */
public final class PaperResultStoreActivity extends StoreActivity {
    public PaperResultStoreActivity() {
        super(Reflection.getOrCreateKotlinClass(PaperResultViewModel.class));
    }
}
