/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each changed value is passed to
 * the function. Equality and hashing are delegated to the wrapped function.
 */
package analytics.zenbebex.send;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        // Matches any other Observer that is also a FunctionAdapter, so two wrappers around the
        // same function compare equal.
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            Function delegate = ((FunctionAdapter) o).getFunctionDelegate();
            return this.function.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
