package savedstate;

/**
 * A property of a screen kept in its saved state: it reads as the value set or restored, or as
 * {@code fallback} while unset.
 */
public interface StateProperty {
    Object get(Object fallback);
}
