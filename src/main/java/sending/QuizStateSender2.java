package sending;

import request.QuizResultRequest;

/**
 * Sends the quiz result request of the car-photo role of quiz.result.ui.QuizResultPresenter; the
 * answers reach the presenter through the subscription it opens on this sender.
 */
public interface QuizStateSender2 {

    /** Sends the request. */
    void send(QuizResultRequest request);

    /** Reports the events of the requests this sender runs to the subscription (start, result, failure). */
    void subscribe(subscriptions.ResultSubscription subscription);
}
