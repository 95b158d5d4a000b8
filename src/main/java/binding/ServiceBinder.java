package binding;

/**
 * Binds the app to one of its services.
 */
public interface ServiceBinder {
}
