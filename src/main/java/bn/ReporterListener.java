package bn;

import app.di5.AppModule;

import java.util.List;

import listeners.RequestListener;

import reporting.ErrorReporter;

import retry.RetryBarrier;

/**
 * The sign-in web screen's controller state: what the auth screen hands to its web view, its
 * sign-in parts and its login task, and the listener of the page load errors, which it reports
 * with the URL cleaned of the session parameters named in {@link #sectionNames}.
 */
public final class ReporterListener extends ErrorReporter implements RetryBarrier, RequestListener {
    public final Object appServices;
    public final String userAgent;
    public final Object sessionManager;
    /** Builds the screen's views (web view, loading view). */
    public final Object viewFactory;
    public final Object loggerConfig;
    public final Object errorReporter;
    /** Query parameters that never go into an error report. */
    public final Object sectionNames;
    public final List settingsCustomizers;
    public final List backgroundCustomizers;
    public final Object bridgeHolder;
    public final Object trainingController;
    public final Object requestListener;
    public final Object smsDataProvider;
    /** Set by the screen that builds this listener (AuthActivity hands in its activity holder). */
    public vj.DependencyProvider dependencyProvider;
    public Object loginCallback;

    public ReporterListener(Object appServices, String userAgent, Object sessionManager, Object viewFactory,
            Object loggerConfig, Object errorReporter, String[] sectionNames, List settingsCustomizers,
            List backgroundCustomizers, Object bridgeHolder, Object trainingController) {
        this.appServices = appServices;
        this.userAgent = userAgent;
        this.sessionManager = sessionManager;
        this.viewFactory = viewFactory;
        this.loggerConfig = loggerConfig;
        this.errorReporter = errorReporter;
        this.sectionNames = sectionNames;
        this.settingsCustomizers = settingsCustomizers;
        this.backgroundCustomizers = backgroundCustomizers;
        this.bridgeHolder = bridgeHolder;
        this.trainingController = trainingController;
        // The pages the web view starts are followed by this controller itself.
        this.requestListener = this;
        this.smsDataProvider = new AppModule();
    }

    @Override
    public void onError(int errorCode, CharSequence description, String url) {
        ((app.di2.ErrorReporter) errorReporter).onError(new Exception("Auth page error " + errorCode + ": " + description
                + " (" + cleanUrl(url) + ")"));
    }

    /** The URL without the query parameters named in {@link #sectionNames}. */
    public final String cleanUrl(String url) {
        if (url == null) {
            return null;
        }
        int query = url.indexOf('?');
        if (query < 0) {
            return url;
        }
        StringBuilder kept = new StringBuilder(url.substring(0, query));
        char separator = '?';
        for (String pair : url.substring(query + 1).split("&")) {
            String name = pair.contains("=") ? pair.substring(0, pair.indexOf('=')) : pair;
            boolean dropped = false;
            for (String drop : (String[]) sectionNames) {
                if (drop.equals(name)) {
                    dropped = true;
                    break;
                }
            }
            if (!dropped) {
                kept.append(separator).append(pair);
                separator = '&';
            }
        }
        return kept.toString();
    }
}
