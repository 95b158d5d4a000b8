package app.cache;

/**
 * The pooled output stream that the app graph hands between its parts.
 */
public class PooledOutputStream {



}
