package app.coroutine;

import app.tasks.AppServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Run when the scope of a message-processing actor completes: tells the owner's close callback why
 * it ended and closes the message channel with the same cause, so no further message is accepted.
 */
public final class CompletionHandler implements Function1 {
    public final Function1 closeCallback;
    public final int kind;
    public final AppServices owner;

    public CompletionHandler(Function1 closeCallback, int kind, AppServices owner) {
        this.closeCallback = closeCallback;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object cause) {
        this.closeCallback.invoke(cause);
        ((SendChannel) this.owner.store).close((Throwable) cause);
        return Unit.INSTANCE;
    }
}
