package ru.mibevia.pdd.android.app.dictation.entry

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norlavia.android.alrevio.interact.BgInteractor
import ru.mibevia.pdd.android.app.dictation.data.model.DictationStatus as DictationState
import dictation.DictationScreen
import dictation.OpenDictationScreen
import dictationresults.DictationResults
import dictationnavigation.OpenDictationResults

/**
 * Picks the dictation destination each time the owner starts, so coming back to a started
 * dictation leads to results rather than a fresh screen.
 */
class DictationEntryController : DefaultLifecycleObserver {

    private lateinit var dictationScreen: DictationScreen
    private lateinit var dictationResults: DictationResults

    private lateinit var interactor: BgInteractor
    private lateinit var dictationState: DictationState

    override fun onStart(owner: LifecycleOwner) {
        // The lateinit fields must be set before the first onStart, or reading them throws.
        if (dictationState.isStarted) {
            interactor.post(OpenDictationResults(dictationResults))
        } else {
            interactor.post(OpenDictationScreen(dictationScreen))
        }
    }

}
