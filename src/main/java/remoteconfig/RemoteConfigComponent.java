package remoteconfig;

import errors.ErrorTracker;
import kotlinx.serialization.json.Json;
import config.AppRemoteConfig;
import remote.RemoteValuesProvider;

/**
 * The remote-config graph: the app's remote config over the fetched remote values, and the flag
 * providers read from it. Each part is built on first use and kept.
 */
public class RemoteConfigComponent {
    public final RemoteValuesProvider remoteValuesProvider;
    public final Json json;
    public final ErrorTracker errorTracker;
    /** Filled lazily by the app graph with this component as the lock. */
    public RemoteFlagProvider publicationsFlag;
    public RemoteFlagProvider mainFlag;
    public AppRemoteConfig remoteConfig;
    public StorePageFlagProvider storePageProvider;
    public RemoteFlagProvider subthemesProvider;
    public RemoteFlagProvider streakFlag;

    public RemoteConfigComponent(RemoteValuesProvider remoteValuesProvider, Json json, ErrorTracker errorTracker) {
        this.remoteValuesProvider = remoteValuesProvider;
        this.json = json;
        this.errorTracker = errorTracker;
    }

    /** The shared remote-config holder; filled lazily by the screens with this component as the lock. */
    public RemoteConfigHolder remoteConfigHolder;
    /** The article-listing flag behind {@link #toggleProvider()}. */
    public RemoteFlagProvider articleListingFlag;

    /** The shared remote-config holder over {@link #getRemoteConfig()}, made once. */
    public synchronized RemoteConfigHolder getRemoteConfigHolder() {
        if (remoteConfigHolder == null) {
            remoteConfigHolder = new RemoteConfigHolder(getRemoteConfig());
        }
        return remoteConfigHolder;
    }

    /** Same as {@link #getRemoteConfig()} (the settings screen's name for it). */
    public AppRemoteConfig remoteConfig() {
        return getRemoteConfig();
    }

    /** The article-listing toggle (PddArticleUrlBuilder's flag), read from its remote flag on every call. */
    public synchronized ToggleProvider toggleProvider() {
        if (articleListingFlag == null) {
            articleListingFlag = new RemoteFlagProvider(getRemoteConfig());
        }
        RemoteFlagProvider flag = articleListingFlag;
        return flag::isEnabled;
    }

    /** The learning hub's remote flag behind {@link #getLearningHubFlag()}. */
    public RemoteFlagProvider learningHubFlag;

    /**
     * The learning hub's remote flag (MultiTask kind 27, LearningHubActivity's router delegate),
     * made once, read on every call (the remote config default, as every RemoteFlagProvider).
     */
    public synchronized RemoteFlagProvider getLearningHubFlag() {
        if (learningHubFlag == null) {
            learningHubFlag = new RemoteFlagProvider(getRemoteConfig());
        }
        return learningHubFlag;
    }

    public synchronized AppRemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new AppRemoteConfig();
        }
        return remoteConfig;
    }

    public synchronized StorePageFlagProvider getStorePageProvider() {
        if (storePageProvider == null) {
            storePageProvider = new StorePageFlagProvider(getRemoteConfig());
        }
        return storePageProvider;
    }

    public synchronized RemoteFlagProvider getSubthemesProvider() {
        if (subthemesProvider == null) {
            subthemesProvider = new RemoteFlagProvider(getRemoteConfig());
        }
        return subthemesProvider;
    }

    public synchronized RemoteFlagProvider getStreakFlag() {
        if (streakFlag == null) {
            streakFlag = new RemoteFlagProvider(getRemoteConfig());
        }
        return streakFlag;
    }
}
