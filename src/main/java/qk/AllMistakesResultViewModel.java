package qk;

import androidx.lifecycle.ViewModel;

/**
 * State holder of the all-mistakes result screen; its store activity names it by class so the host keeps one instance.
 */
public final class AllMistakesResultViewModel extends ViewModel {
}
