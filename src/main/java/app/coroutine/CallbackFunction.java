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
                    owner.cache.tryUpdate(new FinalState(th));
                }
                // Close the store only if it was ever created.
                if (lazyStore.a()) {
                    ((DataStoreImpl) lazyStore.getValue()).close();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                File file = (File) obj;
                xq.j.e(file, "it");
                return new DataStoreFile(((kotlinx.coroutines.CoroutineScope) this.target).a, file);
            }

            case 2:
                // Kind 2 ignores its argument and only returns Unit.
                return kotlin.Unit.INSTANCE;

            case 3: {
                com.google.android.play.core.review.ReviewInfo value = (com.google.android.play.core.review.ReviewInfo) obj;
                // the in-app review repository (app.provider.ContextHolder.onAppStarted) keeps the info
                ((app.fragment.ComponentHolder) this.target).reviewInfo = value;

                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                Date date = (Date) obj;
                xq.j.e(date, "newTimestamp");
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
                mo.d_2 scope = (mo.d_2) obj;
                xq.j.e(scope, "$this$null");
                DispatchLambda factory = new DispatchLambda(11, (ew.c_2) this.target);
                scope.a(xq.u_2.a(ce.i.class), factory);
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                mo.d_2 scope = (mo.d_2) obj;
                xq.j.e(scope, "$this$null");
                DispatchLambda factory = new DispatchLambda(12, (sd.b_2) this.target);
                scope.a(xq.u_2.a(td.a_2.class), factory);
                return kotlin.Unit.INSTANCE;
            }

            case 7:
                ((java.util.concurrent.Future) this.target).cancel(false);
                return kotlin.Unit.INSTANCE;

            default: {
                mo.d_2 scope = (mo.d_2) obj;
                xq.j.e(scope, "$this$null");
                DispatchLambda factory = new DispatchLambda(13, (ud.b_2) this.target);
                scope.a(xq.u_2.a(vd.b_2.class), factory);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
