package operations;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * One unit of camera work for the camera executor; a cancellable one is dropped when newer work
 * cancels the queue.
 */
public final class Operation implements Callable<Object> {
    public final boolean cancellable;
    public final Function0 function;

    public Operation(boolean cancellable, Function0 function) {
        this.cancellable = cancellable;
        this.function = function;
    }

    public Operation(Function0 function) {
        this(false, function);
    }

    @Override
    public Object call() {
        return function.invoke();
    }
}
