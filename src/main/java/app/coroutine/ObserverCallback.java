package app.coroutine;

import app.auth2.AuthSmsObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's merged no-argument callback, told apart by its kind. Kind 10, over an
 * {@link AuthSmsObserver}: the SMS consent's retry callback (what the consent launcher calls when
 * the user did not grant the consent; its Kotlin twin SmsVerificationController registers it as
 * {@code router.setRetryCallback { analyticsController.trackRetry() }}). The observer's analytics
 * controller tracks nothing for a retry in this build, so, as for a received SMS in
 * SmsConsentCallback, only its presence is required.
 */
public final class ObserverCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ObserverCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind != 10) {
            throw new IllegalStateException("not a callback: kind " + kind);
        }
        ((AuthSmsObserver) target).analyticsController.getClass();
        return Unit.INSTANCE;
    }
}
