/*
 * Shared EffectHandler instance whose class declares no behavior of its own.
 */
package app.events;

public final class NoOpEffectHandler implements EffectHandler {

    public static final NoOpEffectHandler INSTANCE = new NoOpEffectHandler();

}
