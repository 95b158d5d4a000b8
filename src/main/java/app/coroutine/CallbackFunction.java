package app.coroutine;

import io.sentry.android.replay.ReplayIntegration;

import java.io.File;
import java.util.Date;

/**
 * A function object dispatched on kind. The type of target depends on the case.
 */
public final class CallbackFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public CallbackFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }



    @Override // wq.l_2
    public final Object invoke(Object obj) {

        switch (kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                DataStoreOwner owner = (DataStoreOwner) this.target;
                kotlin.Lazy lazyStore = owner.lazyStore;
                // A null cause leaves the cache untouched. A non-null cause is published as a
                // final state before the store is closed.
                if (th != null) {
                    owner.cache.tryUpdate(new androidx.datastore.core.Final<>(th));
                }
                // Close the store only if it was ever created.
                if (lazyStore.isInitialized()) {
                    ((androidx.datastore.core.StorageConnection) lazyStore.getValue()).close();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                File file = (File) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                return new androidx.datastore.core.MultiProcessCoordinator(((kotlinx.coroutines.CoroutineScope) this.target).getCoroutineContext(), file);
            }

            case 2:
                // Kind 2 ignores its argument and only returns Unit.
                return kotlin.Unit.INSTANCE;

            case 3: {
                com.google.android.play.core.review.ReviewInfo value = (com.google.android.play.core.review.ReviewInfo) obj;
                // the in-app review repository (app.provider.ContextHolder.onAppStarted) keeps the info
                // as the token the rate dialog launches the review flow with
                ((app.inappreview.InAppReviewRepository) this.target).setReviewToken(new app.reviewinfo.ReviewTokenImpl(
                        com.google.android.play.core.review.ReviewInfoAccess.confirmationIntent(value),
                        com.google.android.play.core.review.ReviewInfoAccess.isNoOp(value)));

                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                Date date = (Date) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "newTimestamp");
                // Sentry replay's segment callback (captureReplay/flush): the integration keeps its
                // capture strategy privately, so the callback is built over the strategy itself
                io.sentry.android.replay.capture.CaptureStrategy strategy = (io.sentry.android.replay.capture.CaptureStrategy) this.target;
                if (strategy != null) {
                    // Each new timestamp increases the counter by one, for example from 3 to 4,
                    // before the timestamp is recorded.
                    strategy.setCurrentSegment(strategy.getCurrentSegment() + 1);
                    strategy.setSegmentTimestamp(date);
                }

                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                // a DI registration: the captured component is registered under its
                // own class, its factory hands it out (nothing builds this kind or looks it up)
                injection.DiBuilder scope = (injection.DiBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
                DispatchLambda factory = new DispatchLambda(11, this.target);
                scope.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.target.getClass()), factory);
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                // a DI registration: the captured component is registered under its
                // own class, its factory hands it out (nothing builds this kind or looks it up)
                injection.DiBuilder scope = (injection.DiBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
                DispatchLambda factory = new DispatchLambda(12, this.target);
                scope.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.target.getClass()), factory);
                return kotlin.Unit.INSTANCE;
            }

            case 7:
                ((java.util.concurrent.Future) this.target).cancel(false);
                return kotlin.Unit.INSTANCE;

            default: {
                // a DI registration: the captured component is registered under its
                // own class, its factory hands it out (nothing builds this kind or looks it up)
                injection.DiBuilder scope = (injection.DiBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
                DispatchLambda factory = new DispatchLambda(13, this.target);
                scope.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.target.getClass()), factory);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
