package presenter;

import r7.OnBackPressedDispatcher;

import app.analytics5.Analytic;
import app.chatbot2.TaskRouter;
import app.dispatch2.SwitchHolder;
import app.text.TextBuffer;
import com.norlavia.android.alrevio.toast.Toaster;
import dialog.DialogState;
import f6.AnalyticsTracker;
import feedback.FeedbackContactsTask;
import javax.inject.Provider;
import kotlin.Unit;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;
import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;
import state.RequestState;

/**
 * Presenter of the contacts request form (ContactsRequestActivity builds it and does not keep it:
 * the listeners it sets keep it). The e-mail field's text is kept in the screen's saved state as it
 * is typed; the menu's submit runs TaskRouter kind 8 over this presenter (a valid address is sent as
 * a feedback request tagged "user_contacts" with the device/user form, an invalid one is reported);
 * the menu's home navigates up (the parent screen, else back).
 */
public final class ContactsRequestPresenter extends FeedbackContactsTask {

    public final TextBuffer emailBuffer;
    public final RequestState requestState;
    public final DialogState progressDialog;
    public final AnalyticsTracker backController;
    public final OnBackPressedDispatcher router;
    public final BackgroundTaskHelper taskHelper;

    public ContactsRequestPresenter(TextBuffer emailBuffer, RequestState requestState, DialogState progressDialog,
            SwitchHolder sender, AnalyticsTracker backController, OnBackPressedDispatcher router, Provider formProvider,
            BackgroundTaskHelper taskHelper, RootSavedStateRegistry stateRegistry, Toaster toaster, Analytic analytics) {
        super(new BooleanPreference("contacts_request_email", null, stateRegistry), sender, formProvider, toaster, analytics);
        this.emailBuffer = emailBuffer;
        this.requestState = requestState;
        this.progressDialog = progressDialog;
        this.backController = backController;
        this.router = router;
        this.taskHelper = taskHelper;
        // The field hands every change of its text here (FormTextWatcher kind 4 calls the buffer's
        // builder), so the saved address is always the one on screen.
        emailBuffer.builder = (kotlin.jvm.functions.Function1<CharSequence, Unit>) text -> {
            emailPref.value = text.toString();
            return Unit.INSTANCE;
        };
        requestState.onSubmit = new TaskRouter(8, this);
        requestState.onClose = () -> {
            router.navigateUp();
            return Unit.INSTANCE;
        };
    }
}
