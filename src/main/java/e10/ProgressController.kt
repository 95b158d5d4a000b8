package e10

/** The quiz's progress bar: moves on by one step, then calls [onEnd]. */
interface ProgressController {
    fun animateStep(onEnd: () -> Unit)
}
