package feedback;

import android.net.Uri;

import actions.ActionHandler;
import deeplink.Interceptor;

/** URL interceptor of a web screen that opens the feedback form for feedback links. */
public final class FeedbackInterceptor implements Interceptor {
    public final ActionHandler feedbackHelper;

    public FeedbackInterceptor(ActionHandler feedbackHelper) {
        this.feedbackHelper = feedbackHelper;
    }

    /** Links the app handles itself (the feedback form among them) open in the app, not the page. */
    @Override
    public boolean handle(Uri uri) {
        return feedbackHelper.openDeepLink(uri);
    }
}
