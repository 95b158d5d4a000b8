// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda of three parameters that runs one of two suspending calls: kind 0 waits on
 * BillingManager.onFlowCompleted for its stored manager, and kind 1 loads from the ValueSource
 * passed as the first argument. invoke builds a fresh instance per call and drives it through
 * invokeSuspend, where label records whether the suspending call has already been made.
 */
class ResumableCoroutine : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the suspending call and 1 after it; any other value makes invokeSuspend throw.
     */
    var label: Int = 0
    val kind: Int
    var owner: Any? = null

    constructor(
        arity: Int,
        completion: Continuation<Any?>?
    ) : super(arity, completion) {
        // Every instance built through this constructor is kind 1.
        kind = 1
    }

    constructor(
        billingManager: BillingManager,
        completion: Continuation<Any?>?
    ) : super(3, completion) {
        kind = 0
        owner = billingManager
    }

    /**
     * The third argument is the continuation; the second is unused, and the first becomes the
     * owner only for kind 1.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? = when (kind) {
        0 -> ResumableCoroutine(
            owner as BillingManager,
            p3 as Continuation<Any?>
        ).invokeSuspend(Result.success(Unit))
        else -> {
            val coroutine = ResumableCoroutine(
                3,
                p3 as Continuation<Any?>
            )
            coroutine.owner = p1
            coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val billingManager = owner as BillingManager
                        // label is set before the call so that a later resume enters branch 1
                        // instead of repeating the call.
                        this.label = 1
                        if (BillingManager.onFlowCompleted(billingManager, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Kind 0 yields Unit whether the call completed at once or was resumed.
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val valueSource = owner as ValueSource
                        this.label = 1
                        val loaded = ValueSource.load(valueSource, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // When load completes without suspending, its value is returned directly;
                        // after a resume, branch 1 returns the resumed value or rethrows its
                        // failure.
                        return loaded
                    }
                    1 -> {
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
