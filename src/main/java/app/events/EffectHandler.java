package app.events;

import feed.view.FeedEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Handles the side effects of a store; {@link DefaultEffectHandler} and {@link NoOpEffectHandler}
 * are its shared variants.
 */
public interface EffectHandler {

    /**
     * Handles one feed event (a suspend call from Kotlin). The shared variants declare no effects
     * of their own, so by default the event is consumed without a side effect.
     */
    default Object handleEvent(FeedEvent event, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
