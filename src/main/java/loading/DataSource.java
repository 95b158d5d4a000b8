package loading;

/**
 * Where a loaded result came from, when that is not a fresh load (a fresh load gives null).
 */
public enum DataSource {
    MEMORY_HIT
}
