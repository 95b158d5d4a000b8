package results;

/**
 * What a full-theme or marathon presenter is handed by its screen to report the session result
 * to (see {@link questions.QuestionsView#setListener}).
 */
public interface ResultListener {
}
