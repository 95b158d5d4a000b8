/*
 * Implements javax.inject.Provider over a ServiceContainer, with the id given at construction
 * choosing what get returns. Id 0 yields an NpsSurveyListener, and every other id yields a
 * ContentFragmentHost. Each is built from container fields on first request and written back to
 * the container, so all providers that share a container get one instance of each kind.
 */
package di2;

import androidx.lifecycle.Lifecycle;

import app.analytics5.Analytic;
import app.metrics2.ErrorReporter;
import app.nps4.NpsSurveyListener;
import app.support.ServiceHolder;
import app.theme4.ContentFragmentHost;

import javax.inject.Provider;

import listeners.ListenerProvider;

import f6.AnalyticsTracker;

import xq.Intrinsics;

public final class ServiceProvider implements Provider {
    public final int id;
    public final ServiceContainer container;

    public ServiceProvider(ServiceContainer serviceContainer, int id) {
        this.id = id;
        this.container = serviceContainer;
    }

    @Override
    public Object get() {
        int id = this.id;
        ServiceContainer serviceContainer = this.container;
        switch (id) {
            case 0:
                // Reuses the container's feedbackPresenter when it is set; only on the first
                // request is it built from imageLoader, resourceProvider and the ServiceHolder.
                NpsSurveyListener npsSurveyListener = serviceContainer.feedbackPresenter;
                if (npsSurveyListener == null) {
                    Analytic analytic = serviceContainer.imageLoader;
                    ListenerProvider resourceProvider = serviceContainer.resourceProvider;
                    ServiceHolder serviceHolder = serviceContainer.retrofitService;
                    // retrofitService is copied from apiService the first time it is needed, so it
                    // is the same ServiceHolder the container's constructor received.
                    if (serviceHolder == null) {
                        serviceHolder = serviceContainer.apiService;
                        serviceContainer.retrofitService = serviceHolder;
                    }
                    npsSurveyListener = new NpsSurveyListener(analytic, resourceProvider, serviceHolder);
                    serviceContainer.feedbackPresenter = npsSurveyListener;
                }
                return npsSurveyListener;
            // Any id other than 0, negatives included, lands here.
            default:
                ContentFragmentHost contentFragmentHost = serviceContainer.quizPresenter;
                if (contentFragmentHost == null) {
                    // The reporter comes from getErrorReporter, so it is the instance cached on
                    // the container rather than a new one.
                    ErrorReporter errorReporter = serviceContainer.getErrorReporter();
                    Lifecycle lifecycle = serviceContainer.lifecycle;
                    AnalyticsTracker configProvider = serviceContainer.configProvider;
                    Intrinsics.e(lifecycle, "lifecycle");
                    // The chained assignment stores the new host in the container and in the local
                    // variable in one step, so the return below and later requests agree.
                    contentFragmentHost = serviceContainer.quizPresenter = new ContentFragmentHost(errorReporter, lifecycle, configProvider);
                }
                return contentFragmentHost;
        }
    }
}
