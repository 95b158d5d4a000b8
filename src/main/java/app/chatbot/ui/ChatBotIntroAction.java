/*
 * A callback for the chat bot introduction step whose behaviour depends on the mode given at
 * construction. Modes 0 and 1 complete the screen. Mode 2 records an agree event, sets the primary
 * button to the introduction OK text, hides the action controls and resets the store kept in the
 * screen's slot. Any other mode records a next-time event, hides the controls, and fills the
 * primary button with the cancel text and the secondary button with the finish OK text. Every path
 * returns Unit.
 */
package app.chatbot.ui;

import android.content.res.Resources;

import app.analytics5.Analytic;
import app.images2.AppDatabase;
import app.queue.ConnectivityChecker;
import analytics.event.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutInflater2;
import cookies.CookieStore;

import ru.mibevia.pdd.android.app.R;

public final class ChatBotIntroAction implements Function0 {
    public final int mode;
    public final ConnectivityChecker screen;

    public ChatBotIntroAction(int mode, ConnectivityChecker screen) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.screen.complete();
                break;
            case 1:
                this.screen.complete();
                break;
            case 2:
                ConnectivityChecker b1 = this.screen;
                ((Analytic) b1.extra).track(new AnalyticsEvent(Integer.valueOf(R.string.chatbot_chat_bot_category), Integer.valueOf(R.string.chatbot_chat_bot_agree_event), null, null, null, null, 252));
                ChatBotView button = (ChatBotView) b1.chatBotView;
                String text = ((Resources) b1.contentHolder).getString(R.string.chatbot_introduction_ok_button);
                // Kotlin treats getString as non-null, and this check throws if the platform
                // returns null, before the text reaches the button.
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                LayoutInflater2.setPrimaryButton((ChatBotView) button, text);
                CookieStore cookieStore = (CookieStore) b1.cookieStore;
                // After the actions are hidden, the slot is cast to AppDatabase and reset, while
                // ChatBotHideAction casts the same field to ServiceHolder, so the object in slot
                // must match the action that reads it.
                cookieStore.hideActions();
                ((AppDatabase) b1.slot).reset();
                break;
            default:
                // Unlike mode 2, this branch hides the actions before it relabels anything, and it
                // fills both buttons, which offers the user a second choice.
                ConnectivityChecker b2 = this.screen;
                ((Analytic) b2.extra).track(new AnalyticsEvent(Integer.valueOf(R.string.chatbot_chat_bot_category), Integer.valueOf(R.string.chatbot_chat_bot_next_time_event), null, null, null, null, 252));
                CookieStore cookieStore2 = (CookieStore) b2.cookieStore;
                cookieStore2.hideActions();
                ChatBotView primaryButton = (ChatBotView) b2.chatBotView;
                Resources resources = (Resources) b2.contentHolder;
                String primaryText = resources.getString(R.string.chatbot_introduction_cancel_button);
                Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
                LayoutInflater2.setPrimaryButton((ChatBotView) primaryButton, primaryText);

                String secondaryText = resources.getString(R.string.chatbot_finish_ok_button);
                Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
                LayoutInflater2.setSecondaryButton((ChatBotView) primaryButton, secondaryText);
                break;
        }
        return Unit.INSTANCE;
    }
}
