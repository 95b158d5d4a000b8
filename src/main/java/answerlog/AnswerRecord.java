package answerlog;

import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.question.db.QuestionResult;
import app.tasks.BgTask;

import mistakes.MistakesRepository;

/**
 * Stores the answer given to a question on the favourites screen as that question's latest result
 * (table question_result of the main database, which the mistakes screens read): the answer, whether
 * it was right, when it was given and the question's category; no hint, no time counted.
 */
public final class AnswerRecord implements BgTask {
    public final long questionId;
    public final int answer;
    public final boolean correct;
    public final long finishDate;
    public final int categoryId;

    public AnswerRecord(long questionId, int answer, boolean correct, long finishDate, int categoryId) {
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.finishDate = finishDate;
        this.categoryId = categoryId;
    }

    @Override
    public Object run() {
        MistakesRepository repository = ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).getMistakesRepository();
        synchronized (repository) {
            repository.database.dictationQuestionDao().saveResults(
                    new QuestionResult(questionId, answer, correct, false, categoryId, finishDate, 0L, null));
        }
        return null;
    }
}
