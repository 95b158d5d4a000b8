package ru.mibevia.pdd.theme.result.infra.ui;

import Gm.MelveVoStore;

import bb.BaseStoreActivity;

import fc.Reflection;

/**
 * Binds this screen to MelveVoStore by passing its Kotlin class to the base activity.
 */
public final class MelveVoStoreActivity extends BaseStoreActivity {
    public MelveVoStoreActivity() {
        super(Reflection.getOrCreateKotlinClass(MelveVoStore.class));
    }
}
