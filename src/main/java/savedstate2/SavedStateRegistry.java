/*
 * Contract for registering state providers and asking whether saved state has been restored.
 */
package savedstate2;

public interface SavedStateRegistry {
    void registerProvider(SavedStateProvider savedStateProvider);

    boolean isRestored();
}
