package quizresult

/** A text question step (one or several text answers). */
class WrongAnswerResult(
    index: Int,
    totalSteps: Int,
    label: String,
    tag: String,
    private val options: List<TextOption>,
    val multipleChoice: Boolean,
) : StepResult(index, totalSteps, label, tag) {
    fun answers(): List<TextOption> = options
}
