package com.norlavia.android.dictionary.bulls.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ModelWithGenerationsController : DefaultLifecycleObserver {

    override public fun d(owner: LifecycleOwner) {
        // Always throws when this callback fires.
        throw NullPointerException()
    }

}
