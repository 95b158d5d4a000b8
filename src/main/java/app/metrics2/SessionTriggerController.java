/*
 * Wires a session-driven trigger at construction: it builds a metrics task over the given sink,
 * registers itself as a tagged listener on the session controller, and starts collecting the app
 * state flow on the main-thread scope. The class keeps no other state beyond the decoration spec
 * and the task, and all of the wiring happens in the constructor.
 */
package app.metrics2;

import app.autoupdate.papers.PaperOverwriteAction;

import app.events.EventDispatchLambda;

import app.scope.TaggedValue;

import decoration.DecorationSpec;

import app.metrics2.MetricsTask;

import sinks.MetricsSink;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import coroutines.flow.d0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


public final class SessionTriggerController {

    /**
     * Kept as given; it is not null-checked and may be null.
     */
    public final DecorationSpec decorationSpec;

    public final MetricsTask categoryInteractor;

    public SessionTriggerController(PaperOverwriteAction sessionController, MetricsSink repository, d0_2 appStateHolder, CoroutineScope mainThreadCoroutineScope, DecorationSpec decorationSpec) {
        // Only the session controller and the scope are checked; repository, appStateHolder and
        // decorationSpec pass through unchecked.
        Intrinsics.checkNotNullParameter(sessionController, "sessionController");
        Intrinsics.checkNotNullParameter(mainThreadCoroutineScope, "mainThreadCoroutineScope");
        this.decorationSpec = decorationSpec;
        // Each controller gets its own MetricsTask over the supplied sink.
        this.categoryInteractor = new MetricsTask(repository);
        // Register with the session controller's listeners
        TaggedValue listener = new TaggedValue(1, this);
        ((ArrayList) sessionController.listeners).add(listener);
        // Observe the state holder on the main scope and call triggerConditionally for each value
        Flow triggerFlow = FlowKt.onEach(appStateHolder, new EventDispatchLambda(this, SessionTriggerController.class, "triggerConditionally", "triggerConditionally-S6TLjvA(I)V", 16));
        // launchIn starts collection right away and keeps it running until
        // mainThreadCoroutineScope is cancelled.
        FlowKt.launchIn(triggerFlow, mainThreadCoroutineScope);
    }
}
