package app.list.holder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A render job handed to a list adapter: when the adapter runs it with its widget updater, the
 * render function is called with the receiver (the screen's list presenter) and that updater.
 */
public final class PendingAction implements Function1<Object, Object> {
    public final Function2 render;
    public final int kind;
    public final Object receiver;

    public PendingAction(Function2 render, int kind, Object receiver) {
        this.render = render;
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object updater) {
        return render.invoke(receiver, updater);
    }
}
