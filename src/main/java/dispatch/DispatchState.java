package dispatch;

/**
 * The state a notification action dispatch shares between the service router's route handler and
 * the action dispatcher: the action being dispatched, null while none is.
 */
public final class DispatchState {
    public Object current;
}
