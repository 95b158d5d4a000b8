package profile;

/**
 * Where a screen reads the signed-in user's profile: its {@link #getStore() store} keeps the
 * current profile (null while nobody is signed in). The quiz result presenter only receives it
 * and reads {@code store.current} when it sends the result photo request.
 */
public interface ProfileHolder {

    /** The store of the user's profile. */
    Store getStore();

    /** Keeps the current profile. */
    interface Store {
        /** The current profile (a profile.model.Profile), or null. */
        Object getCurrent();
    }
}
