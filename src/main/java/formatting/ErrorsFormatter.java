package formatting;

/**
 * The result line of a finished question set: "no errors", or the plural error count and the
 * plural question count ("3 ошибки, 20 вопросов"), as the app's plurals give them.
 */
public final class ErrorsFormatter {

    public static final ErrorsFormatter INSTANCE = new ErrorsFormatter();

    private ErrorsFormatter() {
    }

    /** The line for {@code errorCount} errors out of {@code questionCount} questions. */
    public static String formatCountErrors(int errorCount, int questionCount) {
        return app.model.json.DependencyProvider.formatCountErrors(errorCount, questionCount);
    }
}
