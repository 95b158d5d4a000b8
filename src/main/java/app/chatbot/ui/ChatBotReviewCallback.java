package app.chatbot.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import analytics.event.AnalyticsEvent;
import async.AsyncTaskChain;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import layout.LayoutInflater2;
import ru.mibevia.pdd.android.app.R;

/**
 * The two callbacks of the education cost step (ChatBotReviewScreen in mode 0, whose screen is the
 * AsyncTaskChain of the input views). Kind 0 is the skip button: the skip text goes into the chat
 * as the user's answer, the step moves on with no price stored and the skip is tracked. Kind 1
 * runs once the input has been shown: it fills the field with the cost saved in the node (empty
 * when none) and hides the keyboard.
 */
public final class ChatBotReviewCallback implements ChatbotButton, Function0 {
    public final ChatBotReviewScreen owner;
    public final int kind;

    public ChatBotReviewCallback(ChatBotReviewScreen owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        ChatBotReviewScreen screen = this.owner;
        switch (this.kind) {
            case 0: {
                String skipMessage = screen.resources.getString(R.string.chatbot_skip_education_cost);
                LayoutInflater2.showInput(screen.view, skipMessage);
                screen.store.update();
                screen.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.analytics_category_chatbot),
                        Integer.valueOf(R.string.analytics_action_skip_education_cost), null, null, null, null, 252));
                break;
            }
            default: {
                EditText input = (EditText) ((AsyncTaskChain) screen.screen).inputField;
                Object saved = screen.node.getState();
                input.setText(saved != null ? saved.toString() : "");
                InputMethodManager keyboard = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (keyboard != null) {
                    keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
