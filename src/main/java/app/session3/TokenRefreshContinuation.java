package app.session3;

import app.auth.AuthToken;
import app.result.di.ImageAttachmentAdapter;
import oq.c_2;

/**
 * Continuation state for the suspending {@link ImageAttachmentAdapter#syncCookie} call.
 */
public final class TokenRefreshContinuation extends c_2 {

    public Object result;
    public int state;
    public final ImageAttachmentAdapter authStore;
    public ImageAttachmentAdapter pendingStore;
    public AuthToken tokenHolder;
    public String tokenKey;

    public TokenRefreshContinuation(ImageAttachmentAdapter facade, c_2 continuation) {
        super(continuation);
        this.authStore = facade;
    }

    @Override
    public final Object o(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of state, leaves the low bits as they are, and re-enters syncCookie
        // with this same object.
        this.state |= Integer.MIN_VALUE;
        return this.authStore.syncCookie(this);
    }
}
