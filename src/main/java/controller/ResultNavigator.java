/*
 * DictationController's finish() hands over the result after the last answer; the result is saved
 * first and only then is the results screen routed to.
 */
package controller;

import results.ResultsRepository;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.dictation.result.ui.DictationResultActivity;

import session.DictationSession;

/** Keeps a finished dictation's result and opens the dictation results screen. */
public final class ResultNavigator {

    private final ActivityRouter router;
    private final ResultsRepository repository;

    public ResultNavigator(ActivityRouter router, ResultsRepository repository) {
        this.router = router;
        this.repository = repository;
    }

    public void openResults(DictationSession.Result result) {
        repository.save(result);
        // The results intent is built from the router's own activity, so no context is passed in
        // here.
        router.route(DictationResultActivity.companion.createIntent(router.activity));
    }
}
