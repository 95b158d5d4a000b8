package androidx.lifecycle;

/**
 * Short name for the lifecycle coroutine-scope helpers (LifecycleKt.coroutineScope and
 * LifecycleOwnerKt.lifecycleScope): each member hands on to the real one.
 */
public final class q0_2 {

    private q0_2() {
    }

    /** lifecycle.coroutineScope. */
    public static LifecycleCoroutineScope f(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** owner.lifecycleScope. */
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
