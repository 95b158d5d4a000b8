package quizflow

import quizresult.StepResult

/**
 * The quiz's steps: the number of the current one and each shown step by its number, so continue
 * and restart act on the stored steps.
 */
class StepStorage {

    private val steps = LinkedHashMap<Int, StepResult>()
    private var current = 0

    fun currentStep(): Int = current

    fun setCurrentStep(step: Int) {
        current = step
    }

    /** The position the next question is asked for. */
    fun currentPosition(): Int = current

    fun saveStep(index: Int, state: StepResult) {
        steps[index] = state
    }

    /** True once the current step is past the last one the server counted. */
    fun isFinished(): Boolean {
        val total = steps.values.lastOrNull()?.totalSteps ?: return false
        return current >= total
    }

    fun reset() {
        steps.clear()
        current = 0
    }
}
