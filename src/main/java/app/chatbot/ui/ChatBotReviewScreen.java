/*
 * A presenter for two chat bot review steps that also observes the Android lifecycle, so typed
 * input is saved on pause. Mode 0 comes from the constructor taking an AsyncTaskChain: it asks the
 * education cost question, wires the send button, the OK button and a CookieStore observer, and
 * stores the typed number as the node state. Mode 1 comes from the constructor taking a
 * ConnectivityChecker: it shows the school review choice, watches text edits through
 * ChatBotStepAction and stores the typed text. Both constructors register as a lifecycle observer,
 * and release unregisters and saves the input once more.
 */
package app.chatbot.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics5.Analytic;
import app.bottomsheet.ChatBottomSheetController;
import async.AsyncTaskChain;
import app.database.work.SwitchLambda;
import app.dictionary.ui.ActionClickListener2;
import app.feedback.FeedbackTextWatcher;
import app.images2.AppDatabase;
import app.interop.HttpClient;
import app.queue.ConnectivityChecker;
import app.review.RalvoZoPresenter;
import com.norlavia.chatbot.graph.Node;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.LayoutInflater2;
import presenter.ScreenPresenter;
import ru.mibevia.pdd.android.app.R;
import cookies.CookieStore;
import ui.gallery.ActionClickListener;

public final class ChatBotReviewScreen implements ScreenPresenter, DefaultLifecycleObserver {
    /**
     * This field holds a ConnectivityChecker in mode 1 or an AsyncTaskChain in mode 0, and each
     * use casts it to the type its mode expects, so a mismatch throws ClassCastException.
     */
    public final Object screen;
    public final ChatBotView view;
    public final Lifecycle lifecycle_;
    public final Node node;
    /**
     * serializer persists the node state through save, while interactor is only refreshed, by
     * ChatBotStepAction mode 3 once the review is shown.
     */
    public final HttpClient serializer;
    public final ChatBottomSheetController controller;
    public final RalvoZoPresenter router;
    public final HttpClient interactor;
    public final AppDatabase store;
    public final Analytic analytics;
    public final Resources resources;
    // 0: education cost question screen, 1: school review text screen
    public final int mode;

    public ChatBotReviewScreen(Node node, HttpClient serializer, ChatBotView view,
                               RalvoZoPresenter router, ConnectivityChecker connectivity,
                               ChatBottomSheetController controller, HttpClient interactor,
                               AppDatabase store, Analytic analytics, Lifecycle lifecycle, Resources resources) {
        this.mode = 1;
        // These checks throw at once if serializer, analytics or lifecycle is null. The other
        // arguments are not checked.
        Intrinsics.checkNotNullParameter(serializer, "nodeSerializationInteractor");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.node = node;
        this.serializer = serializer;
        this.view = view;
        this.router = router;
        this.screen = connectivity;
        this.controller = controller;
        this.interactor = interactor;
        this.store = store;
        this.analytics = analytics;
        this.lifecycle_ = lifecycle;
        this.resources = resources;
        // Because registration happens in the constructor, onPause can reach this presenter before
        // onCreateView has run.
        lifecycle.addObserver(this);
    }

    public ChatBotReviewScreen(Node node, HttpClient serializer, ChatBotView view,
                               RalvoZoPresenter router, AsyncTaskChain screen,
                               ChatBottomSheetController controller, HttpClient interactor,
                               AppDatabase store, Analytic analytics, Lifecycle lifecycle, Resources resources) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(serializer, "nodeSerializationInteractor");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.node = node;
        this.serializer = serializer;
        this.view = view;
        this.router = router;
        this.screen = screen;
        this.controller = controller;
        this.interactor = interactor;
        this.store = store;
        this.analytics = analytics;
        this.lifecycle_ = lifecycle;
        this.resources = resources;
        lifecycle.addObserver(this);
    }

    /**
     * Reads the review text from the ConnectivityChecker's slot, so it applies only to mode 1.
     * Blank or whitespace-only text is skipped and the earlier node state stays, so "   " keeps
     * the last saved review.
     */
    public void saveInput() {
        String text2 = ((EditText) ((ConnectivityChecker) screen).slot).getText().toString();
        if (text2 == null) {
            return;
        }
        if (!StringsKt.isBlank(text2)) {
            Node b2 = this.node;
            b2.setState(text2);
            this.serializer.save(b2);
        }
    }

    /**
     * Used by mode 0 and called from both onCreateView and onShow. setOnClickListener replaces any
     * earlier listener, while the CookieStore observe call is made again each time. The send
     * button runs a SwitchLambda over this presenter, and the OK button runs ChatBotReviewCallback
     * mode 0.
     */
    public void bindViews() {
        AsyncTaskChain c2 = (AsyncTaskChain) this.screen;

        // bind submit button
        SwitchLambda submitAction = new SwitchLambda(26, this);
        ((ImageView) ((View) ((AsyncTaskChain) this.screen).inputView).findViewById(R.id.send_review_button))
                .setOnClickListener(new ActionClickListener2(submitAction, 24,
                        (AsyncTaskChain) this.screen));

        ChatBotReviewCallback callback = new ChatBotReviewCallback(this, 0);
        ((TextView) ((AsyncTaskChain) this.screen).okButton).setOnClickListener(new ActionClickListener(
                20,
                callback
        ));

        this.controller.expandFullscreen();

        // observe cookie store
        ChatBotReviewCallback action = new ChatBotReviewCallback(this, 1);
        ((CookieStore) c2.controls).observe(null, action);
    }

    @Override
    public final void onShow() {
        switch (this.mode) {
            case 0:
                bindViews();
                break;
            default:
                // Mode 1 posts step 2, which hides the choice actions, expands the sheet and
                // starts loading the review input.
                ChatBotStepAction action = new ChatBotStepAction(this, 2);
                this.view.post(action::invoke);
                break;
        }
    }

    @Override
    public final void onCreateView() {
        switch (this.mode) {
            case 0:
                String question = this.resources.getString(R.string.chatbot_education_cost_question);
                Intrinsics.checkNotNullExpressionValue(question, "getString(...)");
                LayoutInflater2.showMessage((ChatBotView) this.view, question, 4);
                bindViews();
                break;
            default:
                ConnectivityChecker connectivity = (ConnectivityChecker) this.screen;
                ChatBotStepAction action = new ChatBotStepAction(this, 0);
                // The watcher sends edits to ChatBotStepAction mode 0, which records a
                // text-filling-started analytics event.
                FeedbackTextWatcher watcher = new FeedbackTextWatcher(action, connectivity);
                ((EditText) connectivity.slot).addTextChangedListener(watcher);
                // Picking the option on the view runs step 1, which opens the review input.
                ChatBotStepAction action2 = new ChatBotStepAction(this, 1);
                ((ChatBotView) this.view).callback = action2;
                String button = this.resources.getString(R.string.chatbot_write_school_review_message);
                Intrinsics.checkNotNullExpressionValue(button, "getString(...)");
                LayoutInflater2.showChoices((ChatBotView) this.view, button);
                break;
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "owner");
                // toIntOrNull returns null for empty or non-numeric text such as "" or "12a", so
                // the node state becomes null instead of throwing. "1500" is stored as 1500.
                Integer start = StringsKt.toIntOrNull(
                        ((EditText) ((AsyncTaskChain) this.screen).inputField).getText().toString());
                Node node1 = this.node;
                node1.setState(start);
                this.serializer.save(node1);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "owner");
                saveInput();
                break;
        }
    }

    @Override
    public final void release() {
        switch (this.mode) {
            case 0:
                // Mode 0 unregisters before saving and mode 1 saves first. Either way the current
                // input is persisted once more on release.
                this.lifecycle_.removeObserver(this);
                Integer start = StringsKt.toIntOrNull(
                        ((EditText) ((AsyncTaskChain) this.screen).inputField).getText().toString());
                Node node1 = this.node;
                node1.setState(start);
                this.serializer.save(node1);
                break;
            default:
                saveInput();
                this.lifecycle_.removeObserver(this);
                break;
        }
    }
}
