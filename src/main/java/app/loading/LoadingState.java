package app.loading;

/**
 * What a loading screen shows; the order is the one {@link LoadingScreenView#setState} reads:
 * loading, failed, content.
 */
public enum LoadingState {
    LOADING,
    FAILED,
    CONTENT
}
