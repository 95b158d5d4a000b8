package ru.mibevia.pdd.android.app.core.events;

/** Tags of the legacy screens' background requests (their listeners subscribe by tag). */
public final class EventTypes {

    /** The chat nickname change (ChangeNameActivity's request). */
    public static final String CHANGE_NAME = "change_name";

    private EventTypes() {
    }
}
