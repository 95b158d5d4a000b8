package cameraparams;

/**
 * Focus modes in the order the camera prefers them: continuous picture focus, auto focus, fixed
 * focus, and infinity as the fallback.
 */
public enum FocusMode {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    FALLBACK
}
