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
 * Starting a step makes its node the current one, persists it (so a restart resumes there, as
 * ChatBotController.restoreState reads it back), opens the chat input and shows the step through its
 * own class (see {@link #showStep}: the bot's message, then its answers).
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
        // The step that ran before (this or another kind) is released first.
        if (machine != null && machine.second instanceof java.util.Map) {
            for (Object step : ((java.util.Map<?, ?>) machine.second).values()) {
                if (step instanceof ChatBotStepHandler) {
                    ((ChatBotStepHandler) step).release();
                }
            }
        }
        this.node = node;
        this.restored = restored;
        if (node != null && component.host instanceof HttpClient) {
            ((HttpClient) component.host).save(node);
        }
        if (component.inRoute instanceof CookieStore) {
            ((CookieStore) component.inRoute).setButtonsEnabled(true);
        }
        showStep(restored);
    }

    // ---- The steps' own classes (first commit). The kinds PapersActivity binds, in ChatBotActionState's
    // order of the scenario (introduction, school, recommendation, theory / practice / administration
    // ratings, review, education cost, done, app ad): the introduction is the contract's first node
    // (kind 10), the school select its second (kind 3), the theory, practice and administration ratings
    // its fourth to sixth (kinds 8, 4 and 0), the review its seventh (kind 5). The other steps' case
    // classes are not in the first commit; a step moves on to the next one built here.

    /** The introduction (agree / next time): the intro role of app.queue.ConnectivityChecker. */
    public static final int INTRO = 10;
    /**
     * The school select (the contract's second node): chatbot.SchoolActions, whose pick action is
     * app.di2.ActionRunner kind 12 and whose picks come back through exam.DelegatingAction (city:
     * kind 28, school) and app.chatbot.ui.ActionDispatcher (kinds 7 and 8).
     */
    public static final int SCHOOL_SELECT = 3;
    /**
     * The theory rating (the contract's fourth node): the theory role of app.queue.ConnectivityChecker,
     * whose rating bar app.chatbot.ui.ChatBotHideAction binds (SwitchLambda 29: the theory mark, then
     * the next step).
     */
    public static final int THEORY_RATE = 8;
    /** The practice rating: ChatBotRatePresenter, mode 1. */
    public static final int PRACTICE_RATE = 4;
    /** The administration rating: ChatBotRatePresenter, mode 0. */
    public static final int ADMINISTRATION_RATE = 0;
    /** The school review: ChatBotReviewScreen, mode 1 (the contract's seventh node). */
    public static final int WRITE_REVIEW = 5;
    /**
     * The education cost (the contract's eighth node): ChatBotReviewScreen, mode 0 (over the chat's input
     * views, NpsScreenComponent.questionFactory), which the sent review moves to.
     */
    public static final int ADD_EDUCATION_COST = 6;
    /** The review completed (the contract's ninth node): no step class in the first commit, its node is only kept. */
    public static final int REVIEW_COMPLETED = 7;
    /** The steps built here, in scenario order. */
    static final int[] SCENARIO = {INTRO, SCHOOL_SELECT, THEORY_RATE, PRACTICE_RATE, ADMINISTRATION_RATE, WRITE_REVIEW, ADD_EDUCATION_COST, REVIEW_COMPLETED};

    /** The state machine that starts this step (set by app.queue.ConnectivityChecker switchUseCase). */
    public app.queue.ConnectivityChecker machine;
    /** The step's case while it runs: a presenter.ScreenPresenter, or the introduction's ConnectivityChecker. */
    public Object screen;

    /**
     * Builds this kind's step over its node and shows it: a fresh step asks its question (onCreateView:
     * the bot message, then its input as the pending action); a step read back from storage shows only
     * its input again (onShow), since the chat history holds the question already.
     */
    private void showStep(boolean restored) {
        app.chatbot.ui.ChatBotView messages = (app.chatbot.ui.ChatBotView) component.slug;
        android.content.res.Resources resources = (android.content.res.Resources) component.navigationProvider;
        app.review.RalvoZoPresenter review = (app.review.RalvoZoPresenter) component.view;
        app.support.ServiceHolder rating = (app.support.ServiceHolder) component.errorCallback;
        app.images2.AppDatabase next = nextStep();
        if (kind == INTRO) {
            app.queue.ConnectivityChecker intro = new app.queue.ConnectivityChecker(component.navigationController, messages, resources, component.inRoute, next);
            intro.extra = component.navigationController;
            intro.chatBotView = messages;
            intro.contentHolder = resources;
            intro.cookieStore = component.inRoute;
            intro.slot = next;
            screen = intro;
            if (restored) {
                messages.post(new app.chatbot.ui.ChatBotIntroAction(1, intro)::invoke);
            } else {
                messages.callback = new app.chatbot.ui.ChatBotIntroAction(0, intro);
                layout.LayoutInflater2.showMessage(messages, resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_introduction_message), 4);
            }
            return;
        }
        if (kind == SCHOOL_SELECT) {
            chatbot.SchoolActions school = schoolStep(messages, review, next);
            screen = school;
            app.di2.ActionRunner pick = new app.di2.ActionRunner(0, school, chatbot.SchoolActions.class, "selectSchool", "selectSchool()V", 0, 0, 12);
            if (restored) {
                messages.post(pick::invoke);
            } else {
                // The question, then the step starts its picker (the pending action).
                messages.callback = pick;
                layout.LayoutInflater2.showMessage(messages, resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_select_school_message), 4);
            }
            return;
        }
        if (kind == THEORY_RATE) {
            app.queue.ConnectivityChecker theory = new app.queue.ConnectivityChecker(rating, review, next, messages, resources);
            theory.slot = rating;
            theory.presenter = review;
            theory.database = next;
            screen = theory;
            if (restored) {
                messages.post(new app.chatbot.ui.ChatBotHideAction(1, theory)::invoke);
            } else {
                messages.callback = new app.chatbot.ui.ChatBotHideAction(0, theory);
                layout.LayoutInflater2.showMessage(messages, resources.getString(ru.mibevia.pdd.android.app.R.string.chatbot_rate_theory_message), 4);
            }
            return;
        }
        if (kind == PRACTICE_RATE) {
            screen = new app.chatbot.ui.ChatBotRatePresenter(node, messages, rating, review, next, resources);
        } else if (kind == ADMINISTRATION_RATE) {
            screen = new app.chatbot.ui.ChatBotRatePresenter(node, messages, review, rating, next, resources);
        } else if (kind == WRITE_REVIEW) {
            screen = new app.chatbot.ui.ChatBotReviewScreen(node, (HttpClient) component.host, messages, review,
                    (app.queue.ConnectivityChecker) component.listenerProvider, (app.bottomsheet.ChatBottomSheetController) component.npsStorage,
                    (HttpClient) component.presenter, next, (app.analytics5.Analytic) component.navigationController,
                    (androidx.lifecycle.Lifecycle) component.presenterProvider, resources);
        } else if (kind == ADD_EDUCATION_COST) {
            screen = new app.chatbot.ui.ChatBotReviewScreen(node, (HttpClient) component.host, messages, review,
                    (async.AsyncTaskChain) component.questionFactory, (app.bottomsheet.ChatBottomSheetController) component.npsStorage,
                    (HttpClient) component.presenter, next, (app.analytics5.Analytic) component.navigationController,
                    (androidx.lifecycle.Lifecycle) component.presenterProvider, resources);
        } else {
            return;
        }
        if (restored) {
            ((presenter.ScreenPresenter) screen).onShow();
        } else {
            ((presenter.ScreenPresenter) screen).onCreateView();
        }
    }

    /**
     * The school step over the chat's school picker (NpsScreenComponent.interactor, built over the
     * screen's router and counting request factory): a request for the city picker and one for the
     * school list, each handing its result to the step.
     */
    private chatbot.SchoolActions schoolStep(app.chatbot.ui.ChatBotView messages, app.review.RalvoZoPresenter review, app.images2.AppDatabase next) {
        CookieStore controls = (CookieStore) component.inRoute;
        chatbot.SchoolActions school = new chatbot.SchoolActions();
        app.sync.LearningToolbarWidget picker = (app.sync.LearningToolbarWidget) component.interactor;
        android.app.Activity activity = ((routing.ActivityRouter) picker.first).activity;
        androidx.appcompat.widget.e0_2 requests = (androidx.appcompat.widget.e0_2) picker.second;
        app.menu.ImageChooser cities = requests.g();
        cities.target = activity;
        cities.listener = new exam.DelegatingAction(28, new app.chatbot.ui.ActionDispatcher(7, school));
        app.menu.ImageChooser schools = requests.g();
        schools.target = activity;
        schools.listener = new exam.DelegatingAction(27, new app.chatbot.ui.ActionDispatcher(8, school));
        picker.launcher = new navigation.NavigationController(activity);
        picker.chooser = cities;
        picker.picker = schools;
        school.widget = picker;
        school.preferences = loading -> controls.setButtonsEnabled(!loading);
        school.dependencies = new chatbot.SchoolActions.Dependencies();
        school.dependencies.analytics = (app.analytics5.Analytic) component.navigationController;
        school.profileRepository = (dialog.DialogState) component.npsModel;
        school.review = review;
        school.screen = new chatbot.ChatbotScreen(messages, controls, (StepTransition) next);
        return school;
    }

    /** The move to the next step built here (on the same state machine); null after the last one. */
    private app.images2.AppDatabase nextStep() {
        int position = -1;
        for (int i = 0; i < SCENARIO.length; i++) {
            if (SCENARIO[i] == kind) {
                position = i;
            }
        }
        if (position < 0 || position + 1 >= SCENARIO.length || machine == null || !(machine.second instanceof java.util.Map)) {
            return null;
        }
        for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) machine.second).entrySet()) {
            if (entry.getValue() instanceof ChatBotStepHandler && ((ChatBotStepHandler) entry.getValue()).kind == SCENARIO[position + 1]) {
                return new StepTransition(machine, (Node) entry.getKey());
            }
        }
        return null;
    }

    /** Releases the running step's presenter (it saves its state and detaches). */
    public void release() {
        if (screen instanceof presenter.ScreenPresenter) {
            ((presenter.ScreenPresenter) screen).release();
        }
        screen = null;
    }

    /** Starts this step on the node it was last started on (the twin's CaseTransition.start()). */
    public void start() {
        start(node, false);
    }
}
