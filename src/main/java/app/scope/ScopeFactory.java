/*
 * Turns an ActivityScope into a ScreenDelegate, choosing the delegate by the integer kind fixed at
 * construction. Kind 0 takes ten values from the owning AppComponent and, together with the input,
 * builds a PublicationActivityDelegate. Those values are the slot holder, logger, cookie store,
 * analytics service, four setting providers, flag provider and analytic. Every other kind builds a
 * WebActivityDelegate from the input and the settings repository. The values come from the
 * component's cache fields, each filled with the same double-checked locking that AppComponent's
 * getters use, with both classes synchronizing on the component.
 */
package app.scope;

import app.analytics5.Analytic;
import app.autoupdate.MultiTypeFactory;
import app.dispatch2.Analytics;
import app.publication.PublicationActivityDelegate;
import app.shared.SlotHolder;
import com.google.android.gms.internal.measurement.f3_2;
import flags.FlagProvider;
import cookies.WebCookieManager;
import activity.ActivityScope;
import screen.ScreenData;
import delegate.ScreenDelegate;
import settings.SettingsRepository;
import web.WebActivityDelegate;

public final class ScopeFactory implements ScreenData {
    /**
     * Only 0 is tested. Any other value, including negative ones, takes the default branch.
     */
    public final int kind1;
    public final AppComponent component1;

    public ScopeFactory(AppComponent component, int kind) { this.kind1 = kind; this.component1 = component; }

    /**
     * Each call returns a new delegate, but the dependencies handed to it are the component's
     * shared cached instances.
     */
    @Override
    public final ScreenDelegate create(ActivityScope input) {
        int kind = kind1;
        AppComponent component = component1;
        switch (kind) {
            case 0: {
                SlotHolder sloth = component.getCache();
                if (component.eventLoggerCache == null) {
                    // Locks the component rather than this factory, so these writes share one
                    // monitor with AppComponent's getters and with any other ScopeFactory for the
                    // same component.
                    synchronized (component) {
                        if (component.eventLoggerCache == null) {
                            component.eventLoggerCache = component.eventLogger1;
                        }
                    }
                }
                f3_2 logger = component.eventLoggerCache;
                if (component.cookieStoreCache == null) {
                    synchronized (component) {
                        if (component.cookieStoreCache == null) {
                            component.cookieStoreCache = component.cookieStore1;
                        }
                    }
                }
                WebCookieManager cookie = component.cookieStoreCache;
                if (component.errorCallbackCache == null) {
                    synchronized (component) {
                        if (component.errorCallbackCache == null) {
                            component.errorCallbackCache = component.errorCallback1;
                        }
                    }
                }
                if (component.analyticsServiceCache == null) {
                    synchronized (component) {
                        if (component.analyticsServiceCache == null) {
                            component.analyticsServiceCache = component.analyticsService1;
                        }
                    }
                }
                Analytics analytics = component.analyticsServiceCache;
                // The second provider is fetched before the first, and the delegate receives them
                // in the order second, first, third, fourth.
                if (component.secondFactoryCache == null) {
                    synchronized (component) {
                        if (component.secondFactoryCache == null) {
                            component.secondFactoryCache = component.secondFactory1;
                        }
                    }
                }
                settings.SettingProvider second = component.secondFactoryCache;
                if (component.firstFactoryCache == null) {
                    synchronized (component) {
                        if (component.firstFactoryCache == null) {
                            component.firstFactoryCache = component.firstFactory1;
                        }
                    }
                }
                settings.SettingProvider first = component.firstFactoryCache;
                if (component.thirdFactoryCache == null) {
                    synchronized (component) {
                        if (component.thirdFactoryCache == null) {
                            component.thirdFactoryCache = component.thirdFactory1;
                        }
                    }
                }
                settings.SettingProvider third = component.thirdFactoryCache;
                if (component.fourthFactoryCache == null) {
                    synchronized (component) {
                        if (component.fourthFactoryCache == null) {
                            component.fourthFactoryCache = component.fourthFactory1;
                        }
                    }
                }
                settings.SettingProvider fourth = component.fourthFactoryCache;
                if (component.configProviderCache == null) {
                    synchronized (component) {
                        if (component.configProviderCache == null) {
                            component.configProviderCache = component.configProvider1;
                        }
                    }
                }
                FlagProvider provider = component.configProviderCache;
                Analytic analytic = component.getAnalytics();
                // Argument order matters: the slot holder comes first, then the input scope, then
                // the logger, cookie store, analytics service, the four providers, the flag
                // provider and finally the analytic.
                PublicationActivityDelegate screen = new PublicationActivityDelegate(sloth, input, logger, cookie, analytics, second, first, third, fourth, provider, analytic);
                return screen;
            }
            default: {
                // The return values are discarded. These calls make sure the slot holder and the
                // publications repository, together with its API loader, exist once this kind has
                // run.
                component.getCache();
                component.getPublicationsRepository();
                // Fills settingsRepositoryCache from settingsRepository1 under the component lock.
                // If that source is null, the delegate receives null.
                if (component.settingsRepositoryCache == null) {
                    synchronized (component) {
                        if (component.settingsRepositoryCache == null) {
                            component.settingsRepositoryCache = component.settingsRepository1;
                        }
                    }
                }
                SettingsRepository settings = component.settingsRepositoryCache;
                WebActivityDelegate web = new WebActivityDelegate(input, settings);
                return web;
            }
        }
    }
}
