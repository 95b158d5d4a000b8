package app.coroutine;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action run with an error of a review flow attempt ({@code hint}); the error is logged.
 */
public final class HintAction implements Function1<Object, Unit> {

    public final int kind;
    public final Object hint;

    public HintAction(int kind, Object hint) {
        this.kind = kind;
        this.hint = hint;
    }

    @Override
    public Unit invoke(Object error) {
        Log.w("InAppReview", "flow " + kind + " failed", error instanceof Throwable ? (Throwable) error : null);
        return Unit.INSTANCE;
    }
}
