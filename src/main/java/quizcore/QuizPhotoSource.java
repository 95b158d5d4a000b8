package quizcore;

/**
 * Where the quiz result's car photos come from: it supplies the request parameters that the
 * car-photo role of quiz.result.ui.QuizResultPresenter sends with its result request.
 */
public interface QuizPhotoSource {

    /** The parameters of the photo request, handed on unchanged in the request. */
    Object requestParams();
}
