/*
 * Continuation object for CookieStore.poll, whose repository, cache and offset fields hold values
 * across a suspension. On resume it stores the result, marks state and calls poll on the stored
 * poller again, passing 0L and itself.
 */
package app.upload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cookies.CookieStore;

import app.search.SearchSource;

public final class PollingContinuation extends ContinuationImpl {
    public CookieStore repository;
    public SearchSource cache;
    public long offset;
    public Object result;
    public int state;
    public final CookieStore poller;

    public PollingContinuation(CookieStore cookieSignInInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.poller = cookieSignInInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return this.poller.poll(0L, this);
    }
}
