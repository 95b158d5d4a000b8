package ru.mibevia.pdd.theme.result.infra.ui;

import Gm.MelveVoStore;

import host.ComponentHostActivity;

import kotlin.jvm.internal.Reflection;

/**
 * Binds this screen to MelveVoStore by passing its Kotlin class to the base activity.
 */
public final class MelveVoStoreActivity extends ComponentHostActivity {
    public MelveVoStoreActivity() {
        super(Reflection.getOrCreateKotlinClass(MelveVoStore.class));
    }
}
