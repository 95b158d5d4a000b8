package sources;

/**
 * A named source of remote data whose readiness is tracked at start-up.
 */
public interface DataSource {
}
