package com.norlavia.android.alrevio.web

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import web.WebInteractor

/**
 * Releases the interactor when its lifecycle callback fires; the interactor must be assigned
 * before then.
 */
class WebInteractorCleanupController : DefaultLifecycleObserver {

    private lateinit var interactor: WebInteractor

    override fun onDestroy(owner: LifecycleOwner) {
        interactor.release()
    }

}
