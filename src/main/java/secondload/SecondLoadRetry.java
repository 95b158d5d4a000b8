/*
 * Singleton retry event: the private constructor leaves INSTANCE as its only value, so callers
 * compare by identity.
 */
package secondload;

/** Retry the failed reload. */
public final class SecondLoadRetry extends SecondLoadEvent {

    public static final SecondLoadRetry INSTANCE = new SecondLoadRetry();

    private SecondLoadRetry() {
    }

    @Override
    public String toString() {
        return "SecondLoadRetry";
    }
}
