/*
 * A presenter for a chat bot rating step that works in one of two modes, chosen by which
 * constructor is called. onCreateView sets that mode's action as the view callback and shows the
 * matching prompt as the secondary button. onShow posts the same kind of action, built with mode
 * 1, through view.post. Each action kind ends by asking the scheduler to bind a rating bar.
 */
package app.chatbot.ui;

import android.content.res.Resources;

import app.images2.AppDatabase;
import app.review.RalvoZoPresenter;
import app.support.ServiceHolder;
import com.norlavia.chatbot.graph.Node;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutInflater2;
import presenter.ScreenPresenter;
import ru.mibevia.pdd.android.app.R;

public final class ChatBotRatePresenter implements ScreenPresenter {
    public final ServiceHolder scheduler;
    public final AppDatabase store;
    public final Resources resources;
    public final ChatBotView view;
    public final RalvoZoPresenter navigator;
    // 0: rate the administration, 1: rate the practice
    public final int mode;

    /**
     * The two overloads differ only in the order of the ServiceHolder and RalvoZoPresenter
     * parameters, so the argument types decide the mode: this one sets practice mode 1, the other
     * sets administration mode 0.
     */
    public ChatBotRatePresenter(Node node, ChatBotView view, ServiceHolder scheduler,
                                RalvoZoPresenter navigator, AppDatabase store, Resources resources) {
        this.mode = 1;
        this.view = view;
        this.navigator = navigator;
        this.scheduler = scheduler;
        this.store = store;
        this.resources = resources;
    }

    public ChatBotRatePresenter(Node node, ChatBotView view, RalvoZoPresenter navigator,
                                ServiceHolder scheduler, AppDatabase store, Resources resources) {
        this.mode = 0;
        this.view = view;
        this.scheduler = scheduler;
        this.navigator = navigator;
        this.store = store;
        this.resources = resources;
    }

    private final void clearRating() {
    }

    private final void resetRating() {
    }

    @Override
    public final void onShow() {
        switch (this.mode) {
            case 0:
                RateAdminAction action = new RateAdminAction(this, 1);
                // Posting puts the rating-bar binding on the view's queue instead of running it
                // inside onShow.
                this.view.post(action::invoke);
                break;
            default:
                RatePracticeAction action2 = new RatePracticeAction(this, 1);
                this.view.post(action2::invoke);
                break;
        }
    }

    @Override
    public final void onCreateView() {
        switch (this.mode) {
            case 0:
                RateAdminAction action = new RateAdminAction(this, 0);
                // The view runs this stored callback later, and action mode 0 binds the same
                // rating bar that the posted mode 1 action binds.
                this.view.callback = action;
                String text = this.resources.getString(R.string.chatbot_rate_administration_message);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                LayoutInflater2.setSecondaryButton((ChatBotView) this.view, text);
                break;
            default:
                RatePracticeAction action2 = new RatePracticeAction(this, 0);
                this.view.callback = action2;
                String text2 = this.resources.getString(R.string.chatbot_rate_practice_message);
                Intrinsics.checkNotNullExpressionValue(text2, "getString(...)");
                LayoutInflater2.setSecondaryButton((ChatBotView) this.view, text2);
                break;
        }
    }

    @Override
    public final void release() {
        switch (this.mode) {

        }
    }
}
