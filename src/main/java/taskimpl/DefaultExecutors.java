package taskimpl;

/**
 * The tasks' default executors: the main-thread executor, and the sizes of the background pool
 * (one thread more than the processors for the core, twice the processors plus one at most).
 */
public final class DefaultExecutors {
    public static final DefaultExecutors INSTANCE = new DefaultExecutors();

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public final MainThreadExecutor mainExecutor = new MainThreadExecutor();

    private DefaultExecutors() {
    }
}
