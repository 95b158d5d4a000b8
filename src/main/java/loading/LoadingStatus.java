package loading;

/**
 * What a feed loading indicator shows: nothing, progress, or the failure with a retry.
 */
public enum LoadingStatus {
    HIDDEN,
    LOADING,
    FAILED
}
