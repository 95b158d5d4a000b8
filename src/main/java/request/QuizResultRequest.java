package request;

import profile.model.Profile;
import repository.QuizResultRepository;

/**
 * The quiz result request of the car-photo role of quiz.result.ui.QuizResultPresenter: the quiz
 * step, the photo width chosen for the screen ("original" when none fits), the photo source's
 * parameters, the repository the result is stored in, and the user's profile.
 */
public final class QuizResultRequest {
    public final int step;
    public final String photoSize;
    public final Object requestParams;
    public final QuizResultRepository repository;
    public final Profile profile;

    public QuizResultRequest(int step, String photoSize, Object requestParams, QuizResultRepository repository, Profile profile) {
        this.step = step;
        this.photoSize = photoSize;
        this.requestParams = requestParams;
        this.repository = repository;
        this.profile = profile;
    }
}
