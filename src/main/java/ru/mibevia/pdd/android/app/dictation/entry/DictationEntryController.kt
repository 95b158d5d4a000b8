/*
 * On each lifecycle start, posts one of two navigation requests to the background interactor. It
 * posts the results request when the dictation status reports a started dictation, and otherwise
 * posts the request that opens the dictation screen.
 */
package ru.mibevia.pdd.android.app.dictation.entry

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norlavia.android.alrevio.interact.BgInteractor
import ru.mibevia.pdd.android.app.dictation.data.model.DictationStatus as DictationState
import dictation.DictationScreen
import dictation.OpenDictationScreen
import dictationresults.DictationResults
import dictationnavigation.OpenDictationResults

class DictationEntryController(
    private val dictationScreen: DictationScreen,
    private val dictationResults: DictationResults,
    private val interactor: BgInteractor,
    private val dictationState: DictationState
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // The status is read on every start, not just the first, so a change made while the owner
        // was stopped redirects the next start.
        if (dictationState.isStarted) {
            interactor.post(OpenDictationResults(dictationResults))
        } else {
            interactor.post(OpenDictationScreen(dictationScreen))
        }
    }

}
