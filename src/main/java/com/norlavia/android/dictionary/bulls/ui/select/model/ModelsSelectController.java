package com.norlavia.android.dictionary.bulls.ui.select.model;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference;
import reflection.ReflectionSupport;

/**
 * Lifecycle observer for model selection whose state lives in six delegated properties described
 * by stateProperties.
 */
public final class ModelsSelectController implements DefaultLifecycleObserver {
    public static final KProperty[] stateProperties;

    // Metadata of the delegated state properties
    static {
        // Slot order matters: index 0 is unitedModelsState and index 2 is allModelsState, and
        // callers read the slots by position.
        KProperty[] properties = new Property[6];
        PropertyReference unitedModelsState = new PropertyReference(ModelsSelectController.class, "unitedModelsState",
                "getUnitedModelsState()Lcom/norlavia/android/dictionary/bulls/ui/select/model/SelectableModels;");
        // Touching the reflection factory makes sure its holder class is initialized before the
        // references are stored.
        ReflectionSupport.factory.getClass();
        properties[0] = unitedModelsState;
        properties[1] = new PropertyReference(ModelsSelectController.class, "oldResultModelState",
                "getOldResultModelState()Lcom/norlavia/android/dictionary/bulls/ui/model/MultipleResult;");
        properties[2] = new PropertyReference(ModelsSelectController.class, "allModelsState",
                "getAllModelsState()Lcom/norlavia/android/dictionary/bulls/ui/select/model/SelectableModels;");
        properties[3] = new PropertyReference(ModelsSelectController.class, "popularModelsState",
                "getPopularModelsState()Lcom/norlavia/android/dictionary/bulls/ui/select/model/SelectableModels;");
        properties[4] = new PropertyReference(ModelsSelectController.class, "selectedModelsState",
                "getSelectedModelsState()Ljava/util/HashMap;");
        properties[5] = new PropertyReference(ModelsSelectController.class, "wasAllModelSelected", "getWasAllModelSelected()Z");
        stateProperties = properties;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Reads the allModelsState metadata slot; the method then throws unconditionally, so
        // nothing after the lookup runs.
        KProperty property = stateProperties[2];
        throw null;
    }
}
