package app.coroutine;

import app.autoupdate.ContentUpdater;

import contentanalytics.ContentAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A block launched in a coroutine scope. Kind 8 (the content updater's copy failure): tracks the
 * failure's analytics event (which carries the exception's message) through the updater's content
 * analytics; it does not suspend.
 */
public final class SuspendBlock implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final Object owner;
    public final Object event;
    public final Throwable error;
    public final Object extra;
    public final int kind;

    public SuspendBlock(Object owner, Object event, Throwable error, Object extra, int kind) {
        this.owner = owner;
        this.event = event;
        this.error = error;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        ContentUpdater updater = (ContentUpdater) owner;
        ((ContentAnalytics) updater.contentAnalytics).tracker.track(event);
        return Unit.INSTANCE;
    }
}
