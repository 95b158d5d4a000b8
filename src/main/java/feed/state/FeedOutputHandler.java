/*
 * Wires a source Flow to a handler for the span of a lifecycle scope, collecting only while that
 * lifecycle is started, and keeps the StateStore used as output.
 */
package feed.state;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineUtil;

import coroutines.flow.StateStore;
import kotlinx.coroutines.flow.Flow;

import feed.input.FeedInputEventHandler;

import org.jetbrains.annotations.NotNull;

public final class FeedOutputHandler {

    @NotNull
    public final StateStore output;

    public FeedOutputHandler(@NotNull Flow from, @NotNull StateStore output,
        @NotNull LifecycleCoroutineScope lifecycle) {

        // output is assigned before collection is launched, so it is already set if an event
        // arrives while the constructor is still running.
        this.output = output;
        // Routes events from the source to handleEvent within the given lifecycle.
        CoroutineUtil.launchWhenStarted(
            from,
            lifecycle,
            new FeedInputEventHandler(2, this, FeedOutputHandler.class, "handleEvent",
                "handleEvent(Ldrom/alrevio/feed/output/FeedOutputController$InEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 1)
        );
    }
}
