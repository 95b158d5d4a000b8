/*
 * The callback ChatBotRatePresenter uses in practice mode, both as the view callback (mode 0) and
 * as the action posted on show (mode 1). Either mode makes the presenter's scheduler bind a rating
 * bar with a SwitchLambda built from 28 and the presenter.
 */
package app.chatbot.ui;

import app.database.work.SwitchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RatePracticeAction implements Function0 {
    public final int mode;
    public final ChatBotRatePresenter presenter;

    public RatePracticeAction(ChatBotRatePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ChatBotRatePresenter presenter = this.presenter;
                presenter.scheduler.bindRatingBar(new SwitchLambda(28, presenter));
                break;
            default:
                ChatBotRatePresenter presenter2 = this.presenter;
                presenter2.scheduler.bindRatingBar(new SwitchLambda(28, presenter2));
                break;
        }
        return Unit.INSTANCE;
    }
}
