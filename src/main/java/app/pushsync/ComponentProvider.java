/*
 * Lazily builds one object from four constructor values and caches it in a volatile field using
 * double-checked locking. getCache reads the values as worker, push registrator, logger and error
 * callback and wraps them in a SyncTaskHolder. getApiClient reads them as a different set and
 * assembles a ComponentHolder around a freshly built response mapper. Both methods fill the same
 * cache field, so the first method called decides which object is stored, and every later call
 * returns that instance.
 */
package app.pushsync;

import app.activity.ErrorCallback;

import app.profile.JsonBodyParser;

import drom.inject.workmanager.ArchyInjectWorker;

import network.response.ResponseMapper;

import app.net.result.ResultChecker;

import app.imagepicker2.ClickAction;

import app.di8.DashboardLogger;

import app.holder.ComponentHolder;

import ro.SyncTask;

import app.contract.CacheProvider;

import regions.ExtraRegionsToggleStorage;

import kotlinx.serialization.json.Json;

import app.push.sync.PushRegistrator;

public final class ComponentProvider implements CacheProvider {

    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * constructed object.
     */
    public volatile Object cachedProvider;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComponentProvider(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public SyncTask getCache() {
        // The outer check skips locking once the object exists. The inner check stops a second
        // thread that waited on the lock from building a duplicate.
        if (cachedProvider == null) {
            synchronized (this) {
                if (cachedProvider == null) {
                    ArchyInjectWorker worker = (ArchyInjectWorker) first;
                    PushRegistrator syncRepository = (PushRegistrator) second;
                    DashboardLogger logger = (DashboardLogger) third;
                    ErrorCallback handler = (ErrorCallback) fourth;
                    // The argument order (logger, registrator, worker, callback) matches how
                    // SyncTaskHolder.runSync reads its first to fourth values.
                    cachedProvider = new SyncTaskHolder(logger, syncRepository, worker, handler);
                }
            }
        }

        return (SyncTaskHolder) cachedProvider;
    }

    public ComponentHolder getApiClient() {
        if (cachedProvider == null) {
            synchronized (this) {
                if (cachedProvider == null) {
                    ClickAction dependency = (ClickAction) third;
                    ComponentHolder parent = (ComponentHolder) first;
                    Json json = (Json) second;
                    JsonBodyParser jsonBodyParser = new JsonBodyParser(json, 7);
                    ResultChecker resultChecker = new ResultChecker(1);
                    ResponseMapper responseMapper = new ResponseMapper(jsonBodyParser, resultChecker, 1);
                    ExtraRegionsToggleStorage handler = (ExtraRegionsToggleStorage) fourth;
                    cachedProvider = new ComponentHolder(dependency, parent, responseMapper, handler);
                }
            }
        }

        return (ComponentHolder) cachedProvider;
    }
}
