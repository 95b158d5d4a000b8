package quizresult

/**
 * One step of the car-selection quiz as the server gave it: its number of all the steps, its
 * question text, its tag (what its answers are sent under) and answer options. [stepState] is
 * what the step storage keeps of it.
 */
abstract class StepResult(
    private val index: Int,
    val totalSteps: Int,
    val label: String,
    val tag: String = "",
) : java.io.Serializable {
    fun stepIndex(): Int = index

    fun stepState(): StepResult = this
}
