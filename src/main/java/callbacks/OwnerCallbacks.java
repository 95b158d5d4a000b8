package callbacks;

/**
 * The callbacks of a {@link owner.ComponentOwner}, handed to the registry that serves it.
 */
public interface OwnerCallbacks {
}
