/*
 * Singleton reset event: the private constructor leaves INSTANCE as its only value, so callers
 * compare by identity.
 */
package secondload;

/** Drop the reload state. */
public final class SecondLoadReset extends SecondLoadEvent {

    public static final SecondLoadReset INSTANCE = new SecondLoadReset();

    private SecondLoadReset() {
    }

    @Override
    public String toString() {
        return "SecondLoadReset";
    }
}
