package resultstate

/** How a test ended: failed, passed with mistakes, or passed without any. */
enum class ResultType {
    FAILED,
    COMPLETED_WITH_MISTAKES,
    COMPLETED_WITHOUT_MISTAKES,
}
