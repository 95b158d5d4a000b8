package wk;

import androidx.lifecycle.ViewModel;

/**
 * State holder of the mistakes-correction result screen; its store activity names it by class so the host keeps one instance.
 */
public final class MistakesCorrectionResultViewModel extends ViewModel {
}
