/*
 * Wraps sixteen collaborators for the subthemes feature in one object. The constructor copies each
 * argument into the public final field of the same name, and the class does no other work, so it
 * only carries references from whoever builds it to whoever reads its fields.
 */
package subthemes;

import account.AccountHolder;
import tracking.AnalyticsTracker;
import app.di2.AnalyticsSource;
import app.result.ResultListener;
import com.google.android.gms.internal.measurement.f3_2;
import errors.ErrorTracker;
import holders.SingleHolder;
import injection.DependencyProvider;
import kotlinx.serialization.json.Json;
import ringsync.RingSync;
import store.StorePageConfig;

/**
 * The subthemes component: holds the objects it is built with and hands them out to the app graph.
 */
public class SubthemesComponent {
    public final RingSync ringSync;
    public final Json json;
    /**
     * Five fields share the DependencyProvider type (sessionRule, paywallRule, accountRule,
     * provider25, provider26), so only their position in the constructor tells them apart.
     */
    public final DependencyProvider sessionRule;
    public final AnalyticsTracker tracker;
    public final DependencyProvider paywallRule;
    public final DependencyProvider accountRule;
    public final DependencyProvider provider25;
    public final ResultListener resultListener;
    public final DependencyProvider provider26;
    /**
     * premiumHolder and subthemesHolder are both SingleHolder, so swapping them at a call site
     * still compiles.
     */
    public final SingleHolder premiumHolder;
    public final AccountHolder accountHolder;
    public final StorePageConfig storePageConfig;
    public final ErrorTracker errorTracker;
    public final SingleHolder subthemesHolder;
    public final AnalyticsSource analyticsSource;
    public final f3_2 measurement;

    /**
     * No argument is checked, so a null is stored as given and shows up only when a reader uses
     * that field; the fields are final, so changing any of them needs a new component.
     */
    public SubthemesComponent(RingSync ringSync, Json json, DependencyProvider sessionRule, AnalyticsTracker tracker, DependencyProvider paywallRule, DependencyProvider accountRule, DependencyProvider provider25, ResultListener resultListener, DependencyProvider provider26, SingleHolder premiumHolder, AccountHolder accountHolder, StorePageConfig storePageConfig, ErrorTracker errorTracker, SingleHolder subthemesHolder, AnalyticsSource analyticsSource, f3_2 measurement) {
        this.ringSync = ringSync;
        this.json = json;
        this.sessionRule = sessionRule;
        this.tracker = tracker;
        this.paywallRule = paywallRule;
        this.accountRule = accountRule;
        this.provider25 = provider25;
        this.resultListener = resultListener;
        this.provider26 = provider26;
        this.premiumHolder = premiumHolder;
        this.accountHolder = accountHolder;
        this.storePageConfig = storePageConfig;
        this.errorTracker = errorTracker;
        this.subthemesHolder = subthemesHolder;
        this.analyticsSource = analyticsSource;
        this.measurement = measurement;
    }

}
