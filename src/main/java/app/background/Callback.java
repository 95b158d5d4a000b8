package app.background;

import kotlin.jvm.functions.Function0;

/**
 * A piece of work run on demand; invoke() runs it and returns its result.
 */
public interface Callback extends Function0<Object> {
}
