package exam;

import errors.ErrorTracker;
import app.cache.QuestionFactory;
import app.core.ProxyHolder;

import ru.mibevia.pdd.db.main.MainDatabase;

import sessiondb.SessionDao;
import sessiondb.SessionQuestionDao;

/**
 * The sessions kept in the main database's {@code session}/{@code session_question} tables that are
 * not tickets (favorites among them), with the question source to load their questions from.
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class ExamRepository {
    public final MainDatabase database;
    public final ProxyHolder questionRepository;
    public final QuestionFactory lock;
    public final ErrorTracker errorReporter;
    public final SessionDao sessions;
    public final SessionQuestionDao sessionQuestions;
    /** The DAO over the main database that the favorite toggle runs its favorite_question queries on. */
    public final sessiondb.FavoriteQuestionDao favorites;

    public ExamRepository(MainDatabase database, ProxyHolder questionRepository, QuestionFactory lock, ErrorTracker errorReporter) {
        this.database = database;
        this.questionRepository = questionRepository;
        this.lock = lock;
        this.errorReporter = errorReporter;
        this.sessions = database.sessionDao();
        this.sessionQuestions = database.sessionQuestionDao();
        this.favorites = database.favoriteQuestionDao();
    }
}
