package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import recommendations.RecommendationsAction;

/**
 * Downstream collector that coroutines.state.IndexedFlowCollector puts between an upstream flow
 * and the real collector. The kind says which values go on:
 * <ul>
 *   <li>10: only the recommendations list's actions ({@link RecommendationsAction}). The shared
 *       in-events flow of the result screen carries the events of every controller on it;
 *       RecommendationsController's handleEvent takes a RecommendationsAction, so the others are
 *       dropped here (a filterIsInstance step).</li>
 *   <li>11: built by IndexedFlowCollector for any index other than 0, which no caller passes (its
 *       one creator, AppModule.createQuizInteractorAdapter, passes 0). What that step keeps cannot
 *       be told from the code, so it is refused rather than guessed.</li>
 * </ul>
 * The emit of the downstream collector is the last thing done with a value, so its result
 * (Unit, or the suspension marker) is handed straight back; FirstStepContinuation and
 * SecondStepContinuation are the resumption frames of the compiled form and are not needed by
 * this tail call.
 */
public final class CoroutineStep implements FlowCollector {
    public final FlowCollector collector;
    public final int kind;

    public CoroutineStep(FlowCollector collector, int kind) {
        if (kind != 10 && kind != 11) {
            throw new IllegalArgumentException("Unknown step kind: " + kind);
        }
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (this.kind == 10) {
            if (value instanceof RecommendationsAction) {
                return this.collector.emit(value, continuation);
            }
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException(
                "CoroutineStep kind 11 has no known caller (IndexedFlowCollector index != 0)");
    }
}
