package androidx.loader.content;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shim: ModernAsyncTask and its invoked flag and result posting are package-private in
 * androidx.loader. Lets the app's merged future task finish a loader task the way the task's own
 * future does.
 */
public final class ModernAsyncTaskAccess {

    private ModernAsyncTaskAccess() {
    }

    /** Whether the task's background work has run ({@code task} is a ModernAsyncTask). */
    public static AtomicBoolean taskInvokedFlag(Object task) {
        return ((ModernAsyncTask<?, ?, ?>) task).mTaskInvoked;
    }

    /** Posts the result to the main thread unless the task already delivered one. */
    @SuppressWarnings("unchecked")
    public static void postResultIfNotInvoked(Object task, Object result) {
        ((ModernAsyncTask<?, ?, Object>) task).postResultIfNotInvoked(result);
    }
}
