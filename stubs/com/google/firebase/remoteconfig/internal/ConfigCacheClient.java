package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for firebase-config's ConfigCacheClient (library not served): the in-memory copy of
 * one config set (fetched / activated / defaults). put() stores the container on the cache's
 * executor and gives it back.
 */
public class ConfigCacheClient {
    public final Executor executor;
    private volatile ConfigContainer current;

    public ConfigCacheClient(Executor executor) {
        this.executor = executor;
    }

    public Task<ConfigContainer> get() {
        return Tasks.forResult(current);
    }

    public Task<ConfigContainer> put(ConfigContainer container) {
        return Tasks.call(executor, () -> {
            current = container;
            return container;
        });
    }
}
