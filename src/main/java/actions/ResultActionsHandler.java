/*
 * Holds the outcome of a result screen and the parts its actions use, and registers itself in the
 * interactor store while it is being built. The outcome is the question count, the error count and
 * the passed flag. getState packs that outcome into a Bundle under three keys, and getScope
 * returns the same store it registered with. onPrimaryAction sends the user through the navigator
 * to the next paper when passed, or back to retry the current one.
 */
package actions;

import android.os.Bundle;

import interactor.InteractorStore;

/**
 * The actions interactor of a result screen: knows the result (questions, errors, passed) and
 * the parts its actions use (navigator, router, trackers); its state is the result.
 */
public final class ResultActionsHandler implements ResultActionsInteractor {

    public final int questionCount;
    public final int errorCount;
    public final ResultNavigator navigator;
    public final Object screenNameTracker;
    public final Object router;
    public final InteractorStore store;
    public final Object screenHolder;
    public final Object selector;
    public final Object eventContext;
    public final Object launcher;
    public final Object contextHolder;
    public final Object reporter;
    public final boolean passed;

    public ResultActionsHandler(int questionCount, int errorCount, ResultNavigator navigator, Object screenNameTracker,
            Object router, InteractorStore store, Object screenHolder, Object selector, Object eventContext, Object launcher,
            Object contextHolder, Object reporter, boolean passed) {
        this.questionCount = questionCount;
        this.errorCount = errorCount;
        this.navigator = navigator;
        this.screenNameTracker = screenNameTracker;
        this.router = router;
        this.store = store;
        this.screenHolder = screenHolder;
        this.selector = selector;
        this.eventContext = eventContext;
        this.launcher = launcher;
        this.contextHolder = contextHolder;
        this.reporter = reporter;
        this.passed = passed;
        // Registration comes last, after every field is assigned, so the store is handed a fully
        // built object.
        store.add(this);
    }

    @Override
    public Object getState() {
        // A new Bundle is built on each call; for example, 20 questions, 2 errors and not passed
        // give QUESTION_COUNT=20, ERROR_COUNT=2 and PASSED=false.
        Bundle state = new Bundle();
        state.putInt("QUESTION_COUNT", questionCount);
        state.putInt("ERROR_COUNT", errorCount);
        state.putBoolean("PASSED", passed);
        return state;
    }

    @Override
    public Object getScope() {
        return store;
    }

    /** The primary action: the next paper when passed, else a retry of this one. */
    public void onPrimaryAction() {
        // Without a navigator the action does nothing.
        if (navigator == null) {
            return;
        }
        if (passed) {
            navigator.next();
        } else {
            navigator.retry();
        }
    }
}
