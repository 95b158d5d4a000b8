package quizresult

/** A thumbnail question step: one or more pictures may be checked. */
class ProgressResult(
    index: Int,
    totalSteps: Int,
    label: String,
    tag: String,
    private val options: List<ThumbnailOption>,
) : StepResult(index, totalSteps, label, tag) {
    fun answers(): List<ThumbnailOption> = options
}
