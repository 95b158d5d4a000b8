package remotevalues;

import account.AccountHolder;
import tracking.AnalyticsTracker;
import android.content.Context;
import io.sentry.android.core.f0_2;
import kotlinx.serialization.json.Json;
import scopes.AppScope;
import remote.RemoteValuesProvider;

/**
 * The remote values component: holds the objects it is built with and hands them out to the app graph.
 */
public class RemoteValuesComponent implements RemoteValuesProvider, remote.RemoteValuesSource {
    public final Json json;
    public final AppScope scope;
    public final AccountHolder accountHolder;
    public final AnalyticsTracker tracker;
    public final Context context;
    public final f0_2 settingsAction;

    public RemoteValuesComponent(Json json, AppScope scope, AccountHolder accountHolder, AnalyticsTracker tracker, Context context, f0_2 settingsAction) {
        this.json = json;
        this.scope = scope;
        this.accountHolder = accountHolder;
        this.tracker = tracker;
        this.context = context;
        this.settingsAction = settingsAction;
    }

    /** The component itself gives the remote values it holds. */
    public RemoteValuesProvider getRemoteValuesProvider() {
        return this;
    }

}
