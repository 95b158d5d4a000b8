// SuspendLambda and some of the library members used below are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import adapters.DebouncedClickAction
import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState
import app.autoupdate.worker.ContentUpdateStateStore
import blocks.AwaitCoroutine
import flows.FlowEmitter
import holders.GroupHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nps.NpsEvent
import app.nps5.NpsPromptGate
import feed.FeedResult
import remotetask.SubscriptionCommand
import remotetask.SubscriptionIdle
import remotetask.SuspensionSubscription
import states.LifecycleStates
import taskchain.AsyncTaskChain
import app.tasks.AppServices

// Each kind runs a different lambda body; captured holds that lambda's captured value.
class LifecycleCoroutine(
    val kind: Int,
    val captured: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the lambda's argument, which create copies from its value parameter into each new
     * instance; for kind 3 it holds the AsyncTaskChain given to the secondary constructor instead.
     */
    var subject: Any? = null

    /**
     * Builds a kind 3 instance, keeping the feed result as captured and the task chain as subject,
     * since create for this kind reads both back from the instance.
     */
    constructor(
        taskChain: AsyncTaskChain,
        launch: FeedResult,
        completion: Continuation<Any?>?
    ) : this(3, launch, completion) {
        subject = taskChain
    }

    /**
     * Builds a kind 7 instance whose captured value is the block that invokeSuspend later runs to
     * completion on the caller's interceptor.
     */
    constructor(
        function: Function2<*, *, *>,
        completion: Continuation<Any?>?
    ) : this(7, function, completion)

    /**
     * Makes a fresh instance of the same kind for each call, so one lambda object can be started
     * many times without the runs sharing subject; any kind outside 0 to 7 becomes kind 8.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> LifecycleCoroutine(
                0,
                captured,
                continuation
            ).also { it.subject = value }
            1 -> LifecycleCoroutine(
                1,
                captured,
                continuation
            ).also { it.subject = value }
            2 -> LifecycleCoroutine(
                2,
                captured,
                continuation
            ).also { it.subject = value }
            // Kind 3 ignores value and copies this instance's own task chain and feed result into
            // the new one.
            3 -> LifecycleCoroutine(subject as AsyncTaskChain, captured as FeedResult, continuation)
            4 -> LifecycleCoroutine(4, captured, continuation).also { it.subject = value }
            5 -> LifecycleCoroutine(5, captured, continuation).also { it.subject = value }
            6 -> LifecycleCoroutine(6, captured, continuation).also { it.subject = value }
            // The secondary constructor sets kind 7, and subject is then set to value, the scope
            // whose interceptor the body uses.
            7 -> LifecycleCoroutine(captured as Function2<*, *, *>, continuation).also { it.subject = value }
            else -> LifecycleCoroutine(
                8,
                captured,
                continuation
            ).also { it.subject = value }
        } as Continuation<Unit>
    }

    /**
     * Each call creates a fresh instance from p1 and the continuation p2, then runs its body once
     * with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0, 2, 4 and 7 hand back whatever invokeSuspend returns, such as the Boolean of
        // kinds 0 and 2 or the action's value in kind 4.
        0 -> (create(
            p1,
            p2 as Continuation<Any?>
        ) as LifecycleCoroutine).invokeSuspend(
            Result.success(Unit)
        )
        // Kinds 1, 3, 5, 6 and 8 discard the body's result and return Unit.
        1 -> {
            val coroutine = create(
                p1,
                p2 as Continuation<Any?>
            ) as LifecycleCoroutine
            coroutine.invokeSuspend(Result.success(Unit))
            Unit
        }
        2 -> (create(
            p1,
            p2 as Continuation<Any?>
        ) as LifecycleCoroutine).invokeSuspend(
            Result.success(Unit)
        )
        3 -> {
            val coroutine = create(
                p1,
                p2 as Continuation<Any?>
            ) as LifecycleCoroutine
            coroutine.invokeSuspend(Result.success(Unit))
            Unit
        }
        4 -> (create(
            p1,
            p2 as Continuation<Any?>
        ) as LifecycleCoroutine).invokeSuspend(
            Result.success(Unit)
        )
        5 -> {
            val coroutine = create(
                p1,
                p2 as Continuation<Any?>
            ) as LifecycleCoroutine
            coroutine.invokeSuspend(Result.success(Unit))
            Unit
        }
        6 -> {
            val coroutine = create(
                p1,
                p2 as Continuation<Any?>
            ) as LifecycleCoroutine
            coroutine.invokeSuspend(Result.success(Unit))
            Unit
        }
        7 -> (create(
            p1,
            p2 as Continuation<Any?>
        ) as LifecycleCoroutine).invokeSuspend(
            Result.success(Unit)
        )
        else -> {
            val coroutine = create(
                p1,
                p2 as Continuation<Any?>
            ) as LifecycleCoroutine
            coroutine.invokeSuspend(Result.success(Unit))
            Unit
        }
    }

    /**
     * Every branch first calls getOrThrow, so a failed result is rethrown before any of its work
     * runs.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.getOrThrow()
                val state = subject as VersionedState
                // True only for a DataState whose version does not exceed the captured state's:
                // with captured version 5, a DataState at version 3 gives true, one at version 7
                // gives false, and any other VersionedState gives false.
                return state is DataState && state.version <= (captured as VersionedState).version
            }
            1 -> {
                result.getOrThrow()
                val scope = subject as CoroutineScope
                val lifecycleScope = captured as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // INITIALIZED or later registers the scope as an observer; only DESTROYED ranks
                // lower, and then the scope's job is cancelled instead.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    scope.coroutineContext[Job]?.cancel(null)
                }
            }
            2 -> {
                result.getOrThrow()
                val keyNames = (subject as Preferences).asMap().keys.map { it.name }
                val keysToMigrate = captured as Set<String>
                // The reference check matches only the MIGRATE_ALL_KEYS set itself; otherwise the
                // result is true when any requested key is absent, so keys a and b against stored
                // preferences holding only a give true, and with both stored give false.
                return keysToMigrate === MIGRATE_ALL_KEYS || keysToMigrate.any { it !in keyNames }
            }
            3 -> {
                result.getOrThrow()
                val taskChain = subject as AsyncTaskChain
                val launch = captured as FeedResult
                // An entry's callback fires only when the lifecycle has reached the state mapped
                // from its trigger and the current task's class equals the entry's task class;
                // entries without a callback are skipped.
                for (entry in taskChain.entries) {
                    if (taskChain.lifecycle.currentState >= LifecycleStates.toState(entry.trigger)) {
                        if (launch.currentTask()::class == entry.taskClass) {
                            entry.callback?.onTask(launch.currentTask())
                        }
                    }
                }
            }
            4 -> {
                result.getOrThrow()
                val context = (subject as CoroutineScope).coroutineContext
                val action = captured as DebouncedClickAction
                try {
                    // A context without a Job throws IllegalStateException, which passes through
                    // the catch below since only InterruptedException is caught.
                    val job = context[Job]
                        ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
                    // The job's cancellation interrupts this thread while the action runs.
                    val thread = Thread.currentThread()
                    // Because invokeImmediately is set, the handler runs at once if the job is
                    // already cancelling, so the action then starts with the interrupt flag
                    // already set.
                    val handle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { thread.interrupt() }
                    try {
                        return action.perform()
                    } finally {
                        // The handler is released whether the action returns or throws, and a
                        // pending interrupt is cleared.
                        handle.dispose()
                        Thread.interrupted()
                    }
                } catch (e: InterruptedException) {
                    // The interruption is reported as a cancellation, with the
                    // InterruptedException kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            5 -> {
                result.getOrThrow()
                // A null state is passed to saveState as it is.
                val state = subject as ContentUpdateState?
                ((captured as AppServices).dependency as ContentUpdateStateStore).saveState(state)
            }
            6 -> {
                result.getOrThrow()
                val event = subject as SuspensionSubscription
                val holder = captured as GroupHolder
                // The holder is reset before the new command carrying the event's payload is
                // dispatched, and the idle marker is emitted only after dispatch returns.
                holder.reset()
                val command = SubscriptionCommand()
                command.payload = event.payload
                holder.dispatch(command)
                FlowEmitter.emit(holder.effects, holder.scope, SubscriptionIdle)
            }
            7 -> {
                result.getOrThrow()
                // The !! throws when the scope's context has no interceptor.
                val continuationInterceptor =
                    (subject as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                val block = BlockCompletionCoroutine(deferred, captured as Function2<*, *, *>, null)
                // UNDISPATCHED runs the block on this thread until its first suspension, using the
                // same interceptor as the caller.
                GlobalScope.launch(
                    continuationInterceptor,
                    CoroutineStart.UNDISPATCHED,
                    block as suspend CoroutineScope.() -> Unit
                )
                // runBlocking is retried after each interruption, so an interrupt does not abandon
                // the wait; the loop ends when a run returns or once deferred is completed, whose
                // value is then read.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(
                            continuationInterceptor,
                            AwaitCoroutine(5, deferred, null) as suspend CoroutineScope.() -> Any?
                        )
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                return deferred.getCompleted()
            }
            else -> {
                result.getOrThrow()
                // Any subject other than an NpsEvent throws NoWhenBranchMatchedException.
                if (subject !is NpsEvent) {
                    throw NoWhenBranchMatchedException()
                }
                (captured as NpsPromptGate).publicationsLoaded.setValue(captured, NpsPromptGate.properties[1], true)
                return Unit
            }
        }
        // Kinds 1, 3, 5 and 6 fall through to here and return Unit.
        return Unit
    }
}
