package provision;

/**
 * Hands out one instance.
 */
public interface InstanceProvider {

    Object get();
}
