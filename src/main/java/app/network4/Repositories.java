package app.network4;

import app.interop.HttpClient;

/**
 * The network graph's repositories that screens read from {@link NetworkConfig#repositories}.
 * The feedback screen takes its feedback source here (FeedbackActivity), which its sender hands
 * to the UserRequestTask that posts the form; one source is built per graph.
 */
public final class Repositories {

    public final Object context;
    private HttpClient feedbackSource;

    public Repositories(Object context) {
        this.context = context;
    }

    /** The feedback source, built on first use over the app context and then shared. */
    public synchronized HttpClient getFeedbackSource() {
        if (feedbackSource == null) {
            feedbackSource = new HttpClient(context);
        }
        return feedbackSource;
    }
}
