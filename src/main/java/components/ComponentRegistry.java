package components;

/**
 * The registry of app components a dependency provider may hold on to; it declares no members of
 * its own.
 */
public interface ComponentRegistry {
}
