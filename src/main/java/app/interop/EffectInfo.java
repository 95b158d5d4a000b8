package app.interop;

/**
 * A running fragment transition effect (messaging.DialogState's animation-cancel role): told when
 * the effect is over, here because its animation was cancelled.
 */
public interface EffectInfo {

    void complete();
}
