package feedback;

/** URL interceptor of a web screen that opens the feedback form for feedback links. */
public final class FeedbackInterceptor {
    public final Object feedbackHelper;

    public FeedbackInterceptor(Object feedbackHelper) {
        this.feedbackHelper = feedbackHelper;
    }
}
