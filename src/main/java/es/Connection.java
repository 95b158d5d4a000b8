package es;

/**
 * A connection that a connection finder hands back once a connect plan succeeded (the pooled
 * connection of the HTTP client's fast-fallback connect role).
 */
public interface Connection {
}
