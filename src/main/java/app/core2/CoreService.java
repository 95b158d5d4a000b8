package app.core2;

/**
 * The service that owns the scope's worker.
 */
public class CoreService {
    public Worker worker;

    public CoreService(Worker worker) {
        this.worker = worker;
    }

    /** Throws when a part of the service was read before it was created. */
    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
