/*
 * Continuation for a suspending ProxyHolder.handle call: it keeps the resume label and the value
 * it was resumed with, and invokeSuspend re-enters owner.handle with itself so that call can
 * continue where it suspended.
 */
package feed.input;

import app.core.ProxyHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedInputStateMachine extends ContinuationImpl {

    public final ProxyHolder owner;

    public ProxyHolder repository;
    public RefreshClickedAction lastAction;
    public Object result;
    public int label;

    public FeedInputStateMachine(ProxyHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
