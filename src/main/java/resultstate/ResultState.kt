package resultstate

/**
 * What a result screen shows: the outcome, the test's title, the error counter and the two button
 * texts (no secondary button when its text is null).
 */
data class ResultState(
    val type: ResultType,
    val testName: String,
    val counters: String,
    val primaryActionText: String,
    val secondaryActionText: String?,
)
