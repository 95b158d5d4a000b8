package Zk;

import androidx.lifecycle.ViewModel;

/**
 * State holder of the ticket result screen; its store activity names it by class so the host keeps one instance.
 */
public final class PaperResultViewModel extends ViewModel {
}
