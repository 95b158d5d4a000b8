package themes;

/**
 * What a theme result screen needs to know of the theme for its buttons (ServiceHolder kind 11,
 * getNextButtonText / getRetryButtonText): whether the theme must be passed again before moving on
 * (retryRequired: the next button retries the theme), and whether the exam comes next instead of
 * another theme (examNext: the next button leads to the exam).
 */
public final class Theme {

    public final boolean retryRequired;
    public final boolean examNext;

    public Theme(boolean retryRequired, boolean examNext) {
        this.retryRequired = retryRequired;
        this.examNext = examNext;
    }
}
