package com.norlavia.android.alrevio.web

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import web.WebInteractor

/**
 * Releases the given interactor when its owner's lifecycle is destroyed.
 */
class WebInteractorCleanupController(
    private val interactor: WebInteractor
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        interactor.release()
    }

}
