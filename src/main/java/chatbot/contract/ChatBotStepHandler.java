package chatbot.contract;

import app.interop.HttpClient;
import com.norlavia.chatbot.graph.Node;
import cookies.CookieStore;
import survey.nps.NpsScreenComponent;

/**
 * One step of the papers chat-bot scenario (the twin's graph/cases/*CaseController: a Case bound to
 * one graph node). PapersActivity builds twelve, one per ChatBotGraphContract node, each with its
 * number ({@code kind}, 0..11) and the chat-bot parts bundle (survey.nps.NpsScreenComponent: the
 * node-serialization interactor in {@code host}, the chat input controls in {@code inRoute}, the
 * message handler in {@code slug} ...); the state machine (app.queue.ConnectivityChecker
 * switchUseCase) starts the handler bound to the current node.
 *
 * Plainest working step (DECISIONS 49d): starting a step makes its node the current one, persists
 * it (so a restart resumes there, as ChatBotController.restoreState reads it back) and opens the
 * chat input. The per-kind scenario texts/answers (the twin's twelve case controllers, only two of
 * which exist as .kt) are not written here yet.
 */
public final class ChatBotStepHandler {
    public final NpsScreenComponent component;
    public final int kind;
    /** The node this step was last started on (null before its first start). */
    public Node node;
    /** True when the last start resumed a persisted node. */
    public boolean restored;

    public ChatBotStepHandler(NpsScreenComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    /** Starts this step on {@code node}; {@code restored} = the node was read back from storage. */
    public void start(Node node, boolean restored) {
        this.node = node;
        this.restored = restored;
        if (node != null && component.host instanceof HttpClient) {
            ((HttpClient) component.host).save(node);
        }
        if (component.inRoute instanceof CookieStore) {
            ((CookieStore) component.inRoute).setButtonsEnabled(true);
        }
    }

    /** Starts this step on the node it was last started on (the twin's CaseTransition.start()). */
    public void start() {
        start(node, false);
    }

    // ---- The review step (the twin's ReviewCaseController; DECISIONS 59 step 3). The kind that runs it is
    // not known yet (PapersActivity numbers the steps 0..11 without names), so these are called by the
    // review step's input once it exists.

    /** The twin's isValidReview, named for what it returns: true when the trimmed review is under 50 chars. */
    public static boolean isTooShortReview(String review) {
        return review.trim().length() < 50;
    }

    /**
     * Keeps a non-blank review draft as this step's node state and persists the node (the twin's
     * restoreDraft); a null or blank draft leaves the saved state as it was.
     */
    @SuppressWarnings("unchecked")
    public void saveDraft(String draft) {
        if (draft != null && !draft.trim().isEmpty() && node != null) {
            node.setState(draft);
            if (component.host instanceof HttpClient) {
                ((HttpClient) component.host).save(node);
            }
        }
    }

    /**
     * The review was submitted (the twin's onReviewSubmitted): logs "review submitted" (and "review empty"
     * for an empty text); a review under 50 trimmed characters gets the not-valid bot message and is not
     * accepted (false); otherwise the trimmed review and the gratitude bot message are added to the chat and
     * true is returned (the caller then moves to the education-cost step, the twin's toEducationCostCase).
     */
    public boolean submitReview(String review) {
        android.content.res.Resources resources = (android.content.res.Resources) component.navigationProvider;
        app.analytics5.Analytic analytics = (app.analytics5.Analytic) component.navigationController;
        int category = ru.mibevia.pdd.android.app.R.string.analytics_category_chatbot;
        analytics.trackEvent(category, resources.getString(ru.mibevia.pdd.android.app.R.string.analytics_action_review_submitted));
        if (review.isEmpty()) {
            analytics.trackEvent(category, resources.getString(ru.mibevia.pdd.android.app.R.string.analytics_action_review_empty));
        }
        chatbot.messages.ChatMessageHandler messages = (chatbot.messages.ChatMessageHandler) component.slug;
        if (isTooShortReview(review)) {
            messages.addMessage(resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_not_valid_review_message));
            return false;
        }
        messages.addMessage(review.trim());
        messages.addMessage(resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_excellent_review));
        return true;
    }

    // ---- The education-cost step (the twin's EducationCostCaseController), called by its cost input once
    // that exists. Analytic.trackEvent takes one label: the action's text is sent (the twin's third part,
    // valid / invalid, has no slot until EventParams exists).

    /** The twin's isValidCost: 1000 up to 999999 inclusive. */
    public static boolean isValidCost(int cost) {
        return cost >= 1000 && cost < 1000000;
    }

    /**
     * A cost was submitted: a valid one is echoed to the chat as the user's message and kept as this step's
     * node state (true: the caller moves on, the twin's toGratitudeCase); an invalid one gets the
     * invalid-cost bot message and the input stays (false).
     */
    @SuppressWarnings("unchecked")
    public boolean submitCost(int cost) {
        android.content.res.Resources resources = (android.content.res.Resources) component.navigationProvider;
        app.analytics5.Analytic analytics = (app.analytics5.Analytic) component.navigationController;
        chatbot.messages.ChatMessageHandler messages = (chatbot.messages.ChatMessageHandler) component.slug;
        int category = ru.mibevia.pdd.android.app.R.string.analytics_category_chatbot;
        String action = resources.getString(ru.mibevia.pdd.android.app.R.string.analytics_action_education_cost);
        if (!isValidCost(cost)) {
            messages.addMessage(resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_invalid_education_cost));
            analytics.trackEvent(category, action);
            return false;
        }
        messages.addMessage(String.valueOf(cost));
        saveCostState(cost);
        analytics.trackEvent(category, action);
        return true;
    }

    /** The cost was skipped: the skip text as the user's message, logged; the caller moves on. */
    public void skipCost() {
        android.content.res.Resources resources = (android.content.res.Resources) component.navigationProvider;
        ((chatbot.messages.ChatMessageHandler) component.slug).addMessage(
                resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_skip_education_cost));
        ((app.analytics5.Analytic) component.navigationController).trackEvent(
                ru.mibevia.pdd.android.app.R.string.analytics_category_chatbot,
                resources.getString(ru.mibevia.pdd.android.app.R.string.analytics_action_skip_education_cost));
    }

    /** The twin's restart(): the cost question again as a bot message. */
    public void repeatCostQuestion() {
        android.content.res.Resources resources = (android.content.res.Resources) component.navigationProvider;
        ((chatbot.messages.ChatMessageHandler) component.slug).addMessage(
                resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_education_cost_question));
    }

    /** The twin's saveState(): the entered cost as the node state, persisted. */
    @SuppressWarnings("unchecked")
    public void saveCostState(Integer cost) {
        if (node != null) {
            node.setState(cost);
            if (component.host instanceof HttpClient) {
                ((HttpClient) component.host).save(node);
            }
        }
    }
}
