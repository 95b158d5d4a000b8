package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Executor;

/**
 * Stand-in for firebase-config's FirebaseRemoteConfig (library not served): the members its
 * activate() step uses (TaggedDispatcher kind 14): the activated-configs cache, the callback
 * executor, and the step that takes a stored container as the active one.
 */
public class FirebaseRemoteConfig {
    public final ConfigCacheClient activatedConfigsCache;
    public final Executor executor;

    public FirebaseRemoteConfig(ConfigCacheClient activatedConfigsCache, Executor executor) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.executor = executor;
    }

    /** True once the put of the fetched container succeeded (it is the active config now). */
    public boolean updateActivatedConfigs(Task<ConfigContainer> putTask) {
        return putTask.isSuccessful() && putTask.getResult() != null;
    }
}
