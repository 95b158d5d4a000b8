package quizresult

/** The quiz has no more steps: its result comes next. */
object TestFinishedResult : StepResult(-1, 0, "") {
    private fun readResolve(): Any = TestFinishedResult
}
