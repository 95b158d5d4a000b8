package quizresult

/** A car question step: pick the cars you like among the four shown. */
class CorrectAnswerResult(
    index: Int,
    totalSteps: Int,
    label: String,
    tag: String,
    private val options: List<CarOption>,
) : StepResult(index, totalSteps, label, tag) {
    fun answers(): List<CarOption> = options
}
