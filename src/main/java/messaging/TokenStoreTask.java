/*
 * Callable that gets or creates the shared AppIdStore and returns a new Lifecycle built from it
 * and the task's other dependencies. The store is looked up through a weak reference under the
 * AppIdStore class lock, so concurrent calls share one instance while it is still referenced.
 */
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import app.shared.SlotHolder;
import common.AppMetadata;
import app.holder.ComponentHolder;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenStoreTask implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final AppMetadata dependency;
    public final ComponentHolder tokenStore;

    public TokenStoreTask(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, AppMetadata appMetadata, ComponentHolder componentHolder) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.dependency = appMetadata;
        this.tokenStore = componentHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppIdStore appIdStore;
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        FirebaseMessaging firebaseMessaging = this.messaging;
        AppMetadata appMetadata = this.dependency;
        ComponentHolder componentHolder = this.tokenStore;
        synchronized (AppIdStore.class) {
            WeakReference weakReference = AppIdStore.instanceRef;
            appIdStore = weakReference != null ? (AppIdStore) weakReference.get() : null;
            // A cleared or never-set reference leads to a fresh store backed by the appid
            // preferences file in private mode (0). Its topic queue is loaded under the new
            // instance's own lock, the same lock that peekPendingSubscription takes, before the
            // reference is published.
            if (appIdStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                AppIdStore appIdStore2 = new AppIdStore(sharedPreferences, scheduledThreadPoolExecutor);
                synchronized (appIdStore2) {
                    appIdStore2.store = SlotHolder.loadTopicQueue(sharedPreferences, scheduledThreadPoolExecutor);
                }
                AppIdStore.instanceRef = new WeakReference(appIdStore2);
                appIdStore = appIdStore2;
            }
        }
        // The Lifecycle is created after the class lock is released.
        return new Lifecycle(firebaseMessaging, appMetadata, appIdStore, componentHolder, context, scheduledThreadPoolExecutor);
    }
}
