package contacts;

import app.analytics5.Analytic;
import app.delegates2.Component;
import app.tasks.AppServices;
import javax.inject.Provider;

/**
 * The contacts request screen's scope (ContactsRequestActivity looks it up in the ScopeRegistry):
 * the app's background services that run the request, the source of the feedback API client
 * ({@code contentSource.get()} is an app.interop.HttpClient), the provider of the device/user form
 * sent with the request ({@code clickAction}, a javax.inject.Provider of feedback2.FeedbackForm) and
 * the analytics.
 */
public final class ContactsRequestViewModel implements Component {

    public final AppServices services;
    public final Provider contentSource;
    public final Provider clickAction;
    public final Analytic analytic;

    public ContactsRequestViewModel(AppServices services, Provider contentSource, Provider clickAction, Analytic analytic) {
        this.services = services;
        this.contentSource = contentSource;
        this.clickAction = clickAction;
        this.analytic = analytic;
    }
}
