package messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.holder.ComponentHolder;
import common.AppMetadata;

/**
 * The topics subscriber of the messaging client, as {@link TokenStoreTask} builds it: the
 * messaging instance, the app metadata, the shared topic-operation store, the registration RPC,
 * the context and the executor its topic syncs run on.
 */
public final class Lifecycle {

    public final FirebaseMessaging messaging;
    public final AppMetadata metadata;
    public final AppIdStore store;
    public final ComponentHolder rpc;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;

    public Lifecycle(FirebaseMessaging messaging, AppMetadata metadata, AppIdStore store, ComponentHolder rpc,
                     Context context, ScheduledThreadPoolExecutor executor) {
        this.messaging = messaging;
        this.metadata = metadata;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }

    /** True while the store holds a topic operation still to be sent. */
    public boolean hasPendingOperations() {
        return store.peekPendingSubscription() != null;
    }
}
