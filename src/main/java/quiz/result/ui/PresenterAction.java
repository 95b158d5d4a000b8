package quiz.result.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the quiz result presenter does when its quiz state was sent (QuizStateSender's onLoaded /
 * onFailed): kind 0, sent — the result is loaded ({@code loadResult}); kind 1, failed — the screen
 * shows its error state (state 2, with the error message: {@code showState(2)}).
 */
public final class PresenterAction implements Function0<Unit> {
    /** The presenter's screen state "error" (QuizResultPresenter.showState: 0 result, 1 loading, 2 error). */
    private static final int STATE_ERROR = 2;

    public final QuizResultPresenter presenter;
    public final int kind;

    public PresenterAction(QuizResultPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            presenter.loadResult();
        } else {
            presenter.showState(STATE_ERROR);
        }
        return Unit.INSTANCE;
    }
}
