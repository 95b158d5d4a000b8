package app.events;

/** The event emitted when the shared {@code datepicker.SharedAction} arrives: "run it now". */
public final class TriggerEvent {

    public static final TriggerEvent INSTANCE = new TriggerEvent();

    private TriggerEvent() {
    }
}
