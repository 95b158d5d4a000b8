package quiz.result.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The quiz result presenter's photo callbacks (QuizResultPresenter hands them out when its photo
 * role is built): kind 1 is the photo-load holder's callback — the photos could not be loaded, so
 * the presenter shows the load-error state and its snackbar ({@code onImagesLoadFinished});
 * kind 2 is the snackbar's retry — the photo request is sent again ({@code sendImageRequest}).
 */
public final class PresenterCallback implements Function0<Unit> {
    public final QuizResultPresenter presenter;
    public final int kind;

    public PresenterCallback(QuizResultPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1) {
            presenter.onImagesLoadFinished();
        } else {
            presenter.sendImageRequest();
        }
        return Unit.INSTANCE;
    }
}
