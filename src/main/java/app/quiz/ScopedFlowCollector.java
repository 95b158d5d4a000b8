/*
 * Adapts an upstream Flow so that each collector passed to collect() is first wrapped in a
 * CaseContinuation. The wrapper's tag depends on the caseIndex fixed at construction. collect()
 * passes that wrapper upstream together with the caller's continuation, so the upstream emits into
 * the wrapper rather than straight into the caller's collector. The result follows Kotlin's
 * suspend calling convention: the COROUTINE_SUSPENDED marker is returned untouched so the caller
 * suspends, and any other outcome becomes Unit. One instance always uses the same tag, because
 * caseIndex is final.
 */
package app.quiz;

import app.coroutine.CaseContinuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedFlowCollector implements Flow {
    /**
     * caseIndex is not checked. Every value outside 0 to 22, negatives included, reaches the
     * default case.
     */
    public ScopedFlowCollector(Flow flow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flow = flow;
    }

    /**
     * This is fixed per instance and selects the CaseContinuation tag inside collect(). For
     * example, DependencyProvider builds one with 0 for the analytics tracker.
     */
    public final int caseIndex;
    public final Flow flow;

    // Wraps the collector according to the case index and collects the upstream flow with it
    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        // Tags do not follow the index one to one. Indexes 0 to 8 map to index plus one. Indexes 9
        // to 17 map to index plus three (9 gives 12, 17 gives 20). Indexes 18 to 22 map to index
        // plus five (18 gives 23, 22 gives 27). Anything else gives 28. Tags 10, 11, 21 and 22 are
        // never produced here.
        switch (caseIndex) {
            case 0: {
                // Case 0 is the one DependencyProvider uses; it wraps the collector with tag 1.
                CaseContinuation continuation = new CaseContinuation(collector, 1);
                // The caller's completion continuation is passed through unchanged. If the
                // upstream suspends, it resumes the caller directly when it finishes.
                Object suspendResult = flow.collect(continuation, completion);
                // When the upstream suspended, its COROUTINE_SUSPENDED marker must go back
                // unchanged so the caller waits to be resumed. Returning Unit instead would report
                // completion too early.
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 1: {
                CaseContinuation continuation = new CaseContinuation(collector, 2);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 2: {
                CaseContinuation continuation = new CaseContinuation(collector, 3);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 3: {
                CaseContinuation continuation = new CaseContinuation(collector, 4);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 4: {
                CaseContinuation continuation = new CaseContinuation(collector, 5);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 5: {
                CaseContinuation continuation = new CaseContinuation(collector, 6);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 6: {
                CaseContinuation continuation = new CaseContinuation(collector, 7);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 7: {
                CaseContinuation continuation = new CaseContinuation(collector, 8);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 8: {
                CaseContinuation continuation = new CaseContinuation(collector, 9);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 9: {
                // This is the first jump in the mapping: index 9 yields tag 12, not 10.
                CaseContinuation continuation = new CaseContinuation(collector, 12);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 10: {
                // Index 10 gives tag 13, keeping the offset of three that began at index 9.
                CaseContinuation continuation = new CaseContinuation(collector, 13);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 11: {
                CaseContinuation continuation = new CaseContinuation(collector, 14);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 12: {
                CaseContinuation continuation = new CaseContinuation(collector, 15);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 13: {
                CaseContinuation continuation = new CaseContinuation(collector, 16);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 14: {
                CaseContinuation continuation = new CaseContinuation(collector, 17);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 15: {
                CaseContinuation continuation = new CaseContinuation(collector, 18);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 16: {
                CaseContinuation continuation = new CaseContinuation(collector, 19);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 17: {
                // Index 17 is the last index with an offset of three, giving tag 20.
                CaseContinuation continuation = new CaseContinuation(collector, 20);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 18: {
                // This is the second jump: index 18 yields tag 23, so tags 21 and 22 are not used.
                CaseContinuation continuation = new CaseContinuation(collector, 23);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 19: {
                CaseContinuation continuation = new CaseContinuation(collector, 24);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 20: {
                CaseContinuation continuation = new CaseContinuation(collector, 25);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 21: {
                CaseContinuation continuation = new CaseContinuation(collector, 26);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            case 22: {
                // Index 22 is the last explicit case; tag 27 ends the offset-of-five run.
                CaseContinuation continuation = new CaseContinuation(collector, 27);
                Object suspendResult = flow.collect(continuation, completion);
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
            default: {
                // Indexes 23 and above, and any negative index, land here and share tag 28.
                CaseContinuation continuation = new CaseContinuation(collector, 28);
                Object suspendResult = flow.collect(continuation, completion);
                // The same suspension rule as case 0 applies. For example, an upstream that
                // finishes without suspending yields Unit here.
                return suspendResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : suspendResult;
            }
        }
    }
}
