package pendingstate;

/**
 * State with requests still to be committed, as the merged class
 * {@code io.sentry.internal.debugmeta.c_2} (taskId 18) receives it: while requests are pending,
 * the first two cached ids and layout ids are copied into the ids that were set and the state is
 * applied. The state keeps a back reference to the c_2 that holds it ({@link #setOwner}). Nothing
 * in the code builds this role; its implementor supplies the arrays and what applying does.
 */
public interface PendingState {

    boolean getHasPendingRequests();

    void setHasPendingRequests(boolean pending);

    /** The ids that were set; the first two are overwritten from {@link #getCachedIds()}. */
    int[] getIdsDidSet();

    int[] getCachedIds();

    /** The layout ids that were set; the first two are overwritten from {@link #getCachedLayoutIds()}. */
    int[] getLayoutIdDidSet();

    int[] getCachedLayoutIds();

    /** The c_2 that holds this state. */
    Object getOwner();

    void setOwner(Object owner);

    /** Applies the copied ids. */
    void apply();
}
