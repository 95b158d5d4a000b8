/*
 * Builds and restores question tickets stored in the main database. createTicket fetches every
 * question of a type, shuffles them, and inserts a new session row and one entry per question. It
 * returns a block that starts at page 0 with zero time. loadTicket reads a session's stored
 * entries, adds up their recorded times, fetches and sorts the matching questions by the stored
 * ids, and resumes at the session's saved current question. Both methods are synchronized on the
 * repository, so each instance creates or loads one ticket at a time.
 */
package ticket;

import app.cache.QuestionFactory;
import app.core.ProxyHolder;
import app.db.session.DBSession;
import app.db.session.DBSessionQuestion;
import app.delegates2.ScopeRegistry;
import di3.DependencyProvider;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;
import util.IdOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class TicketRepository {
    public final ProxyHolder questionStore;
    public final MainDatabase database;
    public final QuestionFactory mapper;

    public TicketRepository(ProxyHolder dataRepository, MainDatabase database, QuestionFactory mapper) {
        this.questionStore = dataRepository;
        this.database = database;
        ScopeRegistry.resolve(DependencyProvider.class);
        this.mapper = mapper;
    }

    public synchronized QuestionBlock createTicket(int ticketType) {

        List<Question> allQuestions = questionStore.findQuestionsByType(ticketType);

        // Random picks until every question has been taken once, giving a shuffled copy
        List<Question> randomQuestions = new ArrayList<>();
        int requestedSize = allQuestions.size();

        // With an empty list this loop never runs, so nextInt(0) is never reached. Otherwise
        // already-taken picks are drawn again and skipped, which takes about n·H(n) draws: roughly
        // 72 draws for 20 questions.
        while (randomQuestions.size() < requestedSize) {
            Random randomGenerator = new Random();
            Question question = allQuestions.get(randomGenerator.nextInt(allQuestions.size()));
            if (!randomQuestions.contains(question)) randomQuestions.add(question);
        }

        DBSession session = new DBSession(0, 5, null, 0, System.currentTimeMillis(), false, ticketType);
        // insert returns the new row id, which is narrowed to int. Ids beyond the int range would
        // wrap around.
        long sessionId = database.sessionQuestionDao().insert(session);

        // Entries are created in shuffled order and tied to the new session id.
        DBSessionQuestion[] dbTicketQuestions = mapper.toQuestionEntries((int) sessionId, randomQuestions);
        database.favoriteQuestionDao().insertAll(dbTicketQuestions);

        QuestionItem[] questionItems = mapper.toQuestionItems(randomQuestions);

        // A fresh ticket starts at page 0 with no time spent.
        return new QuestionBlock((int) sessionId, questionItems, 0, 0);
    }

    public synchronized QuestionBlock loadTicket(Integer sessionId) {

        List<DBSessionQuestion> favoriteQuestions = database.favoriteQuestionDao().findBySessionId(sessionId);
        // The ids follow the order of the stored entries, and questions are sorted by them below.
        Long[] favoriteQuestionIds = mapper.extractIds(favoriteQuestions);

        long totalTime = 0;
        for (DBSessionQuestion favoriteQuestion : favoriteQuestions) {
            // Entries with no recorded time count as zero. For example, times 30, null and 45 give
            // a total of 75.
            if (favoriteQuestion.timeSpent != null) {
                totalTime += favoriteQuestion.timeSpent;
            }
        }

        List<Question> favoriteQuestionsListRaw = questionStore.findQuestionsByIdArray(favoriteQuestionIds);
        IdOrder.sortByIds(favoriteQuestionsListRaw, favoriteQuestionIds);

        QuestionItem[] questionItems = mapper.toQuestionItemsWithResults(favoriteQuestions, favoriteQuestionsListRaw);

        DBSession dbSession = database.sessionQuestionDao().findById(sessionId);
        // If no session row exists, the ticket resumes at question 0.
        int currentPageIndex = dbSession == null ? 0 : dbSession.currentQuestion;

        return new QuestionBlock(sessionId, questionItems, currentPageIndex, totalTime);
    }
}
