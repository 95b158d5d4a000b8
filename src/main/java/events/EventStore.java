package events;

/**
 * The exam screen's store of its result events, shared by the screen's two result routers
 * (com.google.android.gms.internal.measurement.l3_2, the exam result router role), which keep it.
 */
public final class EventStore {
}
