package userprops;

import providers.ValueProvider;

/**
 * The user properties sent with the analytics.
 */
public interface UserPropertiesRepository {
    /** The user property: its name and the provider of its current value. */
    kotlin.Pair<String, ValueProvider> getProperty();

    /** Where the signed-in user's id comes from. */
    UserIdSource getUserIdSource();

    /** Provides the signed-in user's id; the value is null while nobody is signed in. */
    interface UserIdSource {
        ValueProvider getProvider();
    }
}
