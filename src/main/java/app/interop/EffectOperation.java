package app.interop;

/**
 * The fragment operation a transition effect belongs to (messaging.DialogState's animation-cancel
 * role names it in its log line).
 */
public interface EffectOperation {
}
