/*
 * Callbacks for the school review step of ChatBotReviewScreen, chosen by mode. Mode 0 records a
 * text-filling-started event. Modes 1 and 2 set an ActionDispatcher as the screen's extra, hide
 * the actions, expand the bottom sheet and call loadAndThen with mode 3 as the continuation. Mode
 * 3 reads the review text from the node, marks the CookieStore busy, fades its view in and
 * refreshes the interactor.
 */
package app.chatbot.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import animation.ReviewAnimationListener;
import app.bottomsheet.ChatBottomSheetController;
import app.queue.ConnectivityChecker;
import analytics.event.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.mibevia.pdd.android.app.R;
import app.modules.CookieStore;

public final class ChatBotStepAction implements Function0 {
    public final int mode;
    public final ChatBotReviewScreen owner;

    public ChatBotStepAction(ChatBotReviewScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.chatbot_category), Integer.valueOf(R.string.chatbot_text_filling_started), null, null, null, null, 252));
                break;
            case 1:
                ChatBotReviewScreen review = this.owner;
                // This requires the owner to be in mode 1, where screen is a ConnectivityChecker,
                // or the cast fails.
                ConnectivityChecker connectivity = (ConnectivityChecker) review.screen;
                ActionDispatcher action = new ActionDispatcher(0, review);
                connectivity.extra = action;
                connectivity.hideActions();
                ChatBottomSheetController controller = review.controller;
                controller.expandFullscreen();
                ChatBotStepAction action2 = new ChatBotStepAction(review, 3);
                // Mode 3 is handed to loadAndThen as its follow-up instead of being invoked here.
                connectivity.loadAndThen(null, action2);
                break;
            case 2:
                ChatBotReviewScreen review2 = this.owner;
                ConnectivityChecker connectivity2 = (ConnectivityChecker) review2.screen;
                ActionDispatcher action3 = new ActionDispatcher(0, review2);
                connectivity2.extra = action3;
                connectivity2.hideActions();
                ChatBottomSheetController controller2 = review2.controller;
                controller2.expandFullscreen();
                ChatBotStepAction action4 = new ChatBotStepAction(review2, 3);
                connectivity2.loadAndThen(null, action4);
                break;
            default:
                ChatBotReviewScreen review4 = this.owner;
                ConnectivityChecker connectivity4 = (ConnectivityChecker) review4.screen;
                // The cast expects a String node state, which is what saveInput stores for this
                // step.
                String message = (String) review4.node.getState();
                ((CookieStore) connectivity4.contentHolder).setBusy(true);
                View view = (View) ((CookieStore) connectivity4.contentHolder).view;
                // Alpha is reset to 0 first so the 300 ms animation always fades from fully
                // transparent to opaque. The listener receives the review message.
                view.setAlpha(0.0f);
                ViewPropertyAnimator animator = view.animate();
                ViewPropertyAnimator duration = animator.alpha(1.0f).setDuration(300L);
                ReviewAnimationListener listener = new ReviewAnimationListener(connectivity4, 3, message);
                duration.setListener(listener).start();
                review4.interactor.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
