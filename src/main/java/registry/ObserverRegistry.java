package registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers of a screen's task results: lifecycle launchers join it while their screen exists
 * and leave it when the screen is destroyed.
 */
public final class ObserverRegistry {
    /** The current observers; safe to change while being walked. */
    public final List<Object> observers = new CopyOnWriteArrayList<>();
}
