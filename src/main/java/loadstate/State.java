package loadstate;

/**
 * A state of a paged load: first loading, content, refreshing, more loading, empty, failed or
 * finished.
 */
public interface State {
}
