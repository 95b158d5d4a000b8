package feedback;

import app.analytics5.Analytic;
import app.dispatch2.SwitchHolder;
import com.norlavia.android.alrevio.toast.Toaster;
import javax.inject.Provider;
import savedstate2.BooleanPreference;

/**
 * The state of the contacts request form's submit (app.chatbot2.TaskRouter kind 8 runs it): the
 * e-mail typed so far (kept in the screen's saved state), the sender that builds and sends the
 * request (app.dispatch2.SwitchHolder's feedback role), the provider of the device/user form sent
 * with it, the toaster for an invalid address and the analytics. The contacts request screen's
 * presenter (presenter.ContactsRequestPresenter) is this object.
 */
public class FeedbackContactsTask {

    public final BooleanPreference emailPref;
    public final SwitchHolder sender;
    public final Provider formProvider;
    public final Toaster notifier;
    public final Analytic analytics;

    public FeedbackContactsTask(BooleanPreference emailPref, SwitchHolder sender, Provider formProvider,
            Toaster notifier, Analytic analytics) {
        this.emailPref = emailPref;
        this.sender = sender;
        this.formProvider = formProvider;
        this.notifier = notifier;
        this.analytics = analytics;
    }
}
