/*
 * A lifecycle observer that overrides only the resume callback and keeps the defaults for all
 * others.
 */
package com.norlavia.android.dictionary.bulls.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ModelWithGenerationsController : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        throw NullPointerException()
    }

}
