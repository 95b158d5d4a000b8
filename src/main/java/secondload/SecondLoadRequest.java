/*
 * Singleton reload event: the private constructor leaves INSTANCE as its only value, so callers
 * compare by identity.
 */
package secondload;

/** Run the reload. */
public final class SecondLoadRequest extends SecondLoadEvent {

    public static final SecondLoadRequest INSTANCE = new SecondLoadRequest();

    private SecondLoadRequest() {
    }

    @Override
    public String toString() {
        return "SecondLoadRequest";
    }
}
