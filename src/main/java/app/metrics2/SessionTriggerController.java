package app.metrics2;

import app.autoupdate.papers.PaperOverwriteAction;

import app.events.EventDispatchLambda;

import app.scope.TaggedValue;

import decoration.DecorationSpec;

import interactor.CategoryInteractor;

import kotlinx.coroutines.CoroutineScope;
import ir.y_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import coroutines.flow.d0_2;
import coroutines.flow.o_2;

import tasks.FlowCollectionTask;

public final class SessionTriggerController {

    public final DecorationSpec decorationSpec;

    public final CategoryInteractor categoryInteractor;

    /**
     * appStateHolder and repository are not null-checked, unlike the session controller and scope.
     */
    public SessionTriggerController(PaperOverwriteAction sessionController, MetricsRepository repository, d0_2 appStateHolder, CoroutineScope mainThreadCoroutineScope, DecorationSpec decorationSpec) {
        Intrinsics.checkNotNullParameter(sessionController, "sessionController");
        Intrinsics.checkNotNullParameter(mainThreadCoroutineScope, "mainThreadCoroutineScope");
        this.decorationSpec = decorationSpec;
        // One interactor per controller, built over the repository passed in here.
        this.categoryInteractor = new CategoryInteractor(repository);
        // Register with the session controller's listeners
        TaggedValue listener = new TaggedValue(1, this);
        ((ArrayList) sessionController.listeners).add(listener);
        // Observe the state holder on the main scope and call triggerConditionally for each value
        o_2 triggerFlow = new o_2(appStateHolder, new EventDispatchLambda(this, SessionTriggerController.class, "triggerConditionally", "triggerConditionally-S6TLjvA(I)V", 16), 5);
        // Collection is launched on the main-thread scope, so triggers run there and stop when
        // that scope is cancelled.
        y_2.r(mainThreadCoroutineScope, null, null, new FlowCollectionTask(2, triggerFlow, null), 3);
    }
}
