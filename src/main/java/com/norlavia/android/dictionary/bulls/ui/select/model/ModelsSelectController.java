/*
 * Holds reflection metadata for six state properties of this controller and acts as a lifecycle
 * observer whose resume step looks up one of them. The static initializer fills a fixed array in a
 * set order, and code picks entries by index, so that order is part of the class's contract.
 */
package com.norlavia.android.dictionary.bulls.ui.select.model;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import reflection.ReflectionSupport;

public final class ModelsSelectController implements DefaultLifecycleObserver {
    public static final KProperty[] stateProperties;

    // Metadata of the delegated state properties
    static {
        // The array length matches the six references stored below: index 0 is unitedModelsState
        // and so on, through index 5, wasAllModelSelected.
        KProperty[] properties = new KProperty[6];
        PropertyReference unitedModelsState = new PropertyReference1Impl(ModelsSelectController.class, "unitedModelsState",
                "getUnitedModelsState()Lcom/norlavia/android/dictionary/bulls/ui/select/model/SelectableModels;", 0);
        // Reading the static field initializes ReflectionSupport before the remaining references
        // are built; the value itself is discarded.
        ReflectionSupport.factory.getClass();
        properties[0] = unitedModelsState;
        properties[1] = new PropertyReference1Impl(ModelsSelectController.class, "oldResultModelState",
                "getOldResultModelState()Lcom/norlavia/android/dictionary/bulls/ui/model/MultipleResult;", 0);
        properties[2] = new PropertyReference1Impl(ModelsSelectController.class, "allModelsState",
                "getAllModelsState()Lcom/norlavia/android/dictionary/bulls/ui/select/model/SelectableModels;", 0);
        properties[3] = new PropertyReference1Impl(ModelsSelectController.class, "popularModelsState",
                "getPopularModelsState()Lcom/norlavia/android/dictionary/bulls/ui/select/model/SelectableModels;", 0);
        properties[4] = new PropertyReference1Impl(ModelsSelectController.class, "selectedModelsState",
                "getSelectedModelsState()Ljava/util/HashMap;", 0);
        properties[5] = new PropertyReference1Impl(ModelsSelectController.class, "wasAllModelSelected", "getWasAllModelSelected()Z", 0);
        stateProperties = properties;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Index 2 is the allModelsState reference set in the static block.
        KProperty property = stateProperties[2];
        throw null;
    }
}
