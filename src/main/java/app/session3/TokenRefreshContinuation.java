package app.session3;

import app.auth.AuthToken;
import app.result.di.ImageAttachmentAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link ImageAttachmentAdapter#addUserAttribute} call (the v4.local token
 * migration: the Kotlin class names that suspend function so).
 */
public final class TokenRefreshContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final ImageAttachmentAdapter authStore;
    public ImageAttachmentAdapter pendingStore;
    public AuthToken tokenHolder;
    public String tokenKey;

    public TokenRefreshContinuation(ImageAttachmentAdapter facade, ContinuationImpl continuation) {
        super(continuation);
        this.authStore = facade;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of state, leaves the low bits as they are, and re-enters addUserAttribute
        // with this same object.
        this.state |= Integer.MIN_VALUE;
        return this.authStore.addUserAttribute(this);
    }
}
