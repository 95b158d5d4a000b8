package prefs;

/**
 * A value the dictionary cache's serializer asks for when it needs it (the cache itself, or the
 * settings it is kept with); {@link #invoke()} gives it at the time of the call.
 */
public interface Settings {
    Object invoke();
}
