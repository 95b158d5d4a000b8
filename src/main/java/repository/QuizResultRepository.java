package repository;

/**
 * Keeps the last quiz result (a ru.mibevia.pdd.quiz.result.data.model.QuizResult) between the
 * request and the screen that shows it; the car-photo role of quiz.result.ui.QuizResultPresenter
 * reads it on resume and clears it on pause.
 */
public interface QuizResultRepository {

    /** The stored result, or null. */
    Object getResult();

    /** Stores a result; null clears it. */
    void setResult(Object result);
}
