package app.signin2;

import kotlin.jvm.functions.Function0;

/**
 * A lazy factory of one dependency: {@link #execute()} builds it. It is a Kotlin
 * {@code Function0}, so a lazy holder can take it as its initializer.
 */
public interface Callback extends Function0<Object> {

    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
