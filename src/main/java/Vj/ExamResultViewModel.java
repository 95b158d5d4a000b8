package Vj;

import androidx.lifecycle.ViewModel;

/**
 * State holder of the exam result screen; its store activity names it by class so the host keeps one instance.
 */
public final class ExamResultViewModel extends ViewModel {
}
