/*
 * Posts a new DictationTopRequest to the background interactor each time the observed lifecycle
 * reaches the started state; nothing is kept between starts.
 */
package ru.mibevia.pdd.android.app.dictation.top.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norlavia.android.alrevio.interact.BgInteractor
import dictationtop.DictationTopRequest

class DictationTopController(
    private val interactor: BgInteractor
) : DefaultLifecycleObserver {

    private fun dispatchTopRequest() {
        interactor.post(DictationTopRequest())
    }

    override fun onStart(owner: LifecycleOwner) {
        dispatchTopRequest()
    }

}
