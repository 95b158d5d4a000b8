/*
 * Single shared EffectHandler instance; the class adds no behavior of its own.
 */
package app.events;

public final class DefaultEffectHandler implements EffectHandler {

    public static final DefaultEffectHandler INSTANCE = new DefaultEffectHandler();

}
