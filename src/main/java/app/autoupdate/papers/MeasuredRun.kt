package app.autoupdate.papers

import kotlin.coroutines.Continuation
import timing.TaskTimeMeasurer

/**
 * Runs one step of the papers download under [name] (the runner keeps how long it took) and gives
 * back its result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> TaskTimeMeasurer.run(name: String, step: suspend () -> T): T =
    measure(name, step as Function1<Any?, Any?>) as T

/** The same for a step written as a Java suspend block (it takes the caller's continuation). */
@Suppress("UNCHECKED_CAST")
@JvmName("runJavaStep")
suspend fun <T> TaskTimeMeasurer.run(name: String, step: Function1<Continuation<T>, Any?>): T =
    measure(name, step as Function1<Any?, Any?>) as T
