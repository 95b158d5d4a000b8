package allocation;

/**
 * The allocator used when the runtime offers none of the reflective hooks: it can allocate
 * nothing and says so.
 */
public final class FallbackAllocator extends UnsafeAllocator {

    @Override
    public final Object allocate(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls + ". Usage of JDK sun.misc.Unsafe is enabled, but it could not be used. Make sure your runtime is configured correctly.");
    }
}
