package repository;

import quizrequest.ResultRequest;

/** Loads the quiz result (the recommended cars) for a request. */
public interface QuizRepository {

    ru.mibevia.pdd.quiz.result.data.model.QuizResult load(ResultRequest request) throws Exception;
}
