package results;

import app.delegates2.Component;

/**
 * The dictation results component the dictation screens resolve from the scope registry (the
 * question screen, its result screen and the contacts screen). Its repository member is added
 * once the class that stores and sends dictation results is settled (DictationActivity hands it
 * to its ResultNavigator).
 */
public final class ResultsProvider implements Component {

    /** Where finished dictations' results are kept. */
    public final ResultsRepository repository;

    public ResultsProvider(android.content.Context context) {
        this.repository = new ResultsRepository(context);
    }
}
