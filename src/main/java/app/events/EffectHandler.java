package app.events;

/**
 * Handles the side effects of a store; {@link DefaultEffectHandler} and {@link NoOpEffectHandler}
 * are its shared variants.
 */
public interface EffectHandler {
}
