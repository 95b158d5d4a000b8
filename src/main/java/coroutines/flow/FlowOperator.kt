/*
 * Forwards each emitted value according to mode. Mode 0 passes values that satisfy a predicate and
 * stops collection at the first that fails. Mode 1 runs a suspend function on each value and then
 * forwards the original value, not the function's result. Any other mode hands a WorkSpec and the
 * value, as a constraints state, to a listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.flow

import androidx.work.impl.model.WorkSpec as QuestionsCache
import kotlinx.coroutines.flow.internal.AbortFlowException
import androidx.work.impl.constraints.ConstraintsState as ConstraintEvent
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as ConstraintsCallback

/** The collector a flow operator hands values on to. */
typealias StoreEffect = kotlinx.coroutines.flow.FlowCollector<Any?>

/**
 * upstream and downstream are untyped, and emit casts them by mode, so a wrong pair only fails
 * with ClassCastException at the first emit.
 */
class FlowOperator(
    val upstream: Any?,
    val mode: Int,
    val downstream: Any?,
) : StoreEffect {

    // Конструктор для mode=1: transform используется как upstream
    constructor(
        downstream: StoreEffect,
        transform: suspend (Any?) -> Any?,
    ) : this(upstream = transform, mode = 1, downstream = downstream)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = upstream as (suspend (Any?) -> Boolean)
                val result = predicate(value)
                // Throwing here ends collection, so values after the first rejected one never
                // reach downstream.
                if (result) (downstream as StoreEffect).emit(value) else throw AbortFlowException(this)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val transformer = upstream as (suspend (Any?) -> Any?)
                // The transformer must finish before forwarding, so any suspension in it delays
                // the value.
                transformer(value)
                (downstream as StoreEffect).emit(value)
            }

            else -> {
                // any other mode - onConstraintChanged
                (upstream as ConstraintsCallback).onConstraintsStateChanged(
                    downstream as QuestionsCache,
                    value as ConstraintEvent,
                )
            }
        }
    }
}
