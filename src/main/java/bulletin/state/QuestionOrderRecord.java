package bulletin.state;

/**
 * Marks the settled recommendation states (initial, cached, all loaded, failed), as opposed to
 * the loading ones.
 */
public interface QuestionOrderRecord {
}
