package owner;

/**
 * An object that owns a registry of components, such as a screen.
 */
public interface ComponentOwner {
}
