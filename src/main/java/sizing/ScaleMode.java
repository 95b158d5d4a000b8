package sizing;

/**
 * How a drawing is scaled into a target size: FILL covers the whole target (the larger ratio),
 * FIT fits inside it (the smaller ratio).
 */
public enum ScaleMode {
    FILL,
    FIT
}
