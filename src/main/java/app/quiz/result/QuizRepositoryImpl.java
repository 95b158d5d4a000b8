package app.quiz.result;

import android.content.res.Resources;

import app.holder.ComponentHolder;
import app.util.Utils;
import geo.GeoLocation;
import quiz.result.ui.ImageWidths;
import quizrequest.ResultRequest;
import repository.QuizRepository;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

/**
 * The quiz screens' result repository (app.di9.AppComponent.quizRepository): asks the server for
 * the cars that fit the request's answers (GetQuizResultTask over the scope's quiz-result holder),
 * for the user's location, with photos as wide as the screen takes.
 */
public final class QuizRepositoryImpl implements QuizRepository {

    /** The quiz-result holder (kind 13: json, HTTP box, remote values, response reader, measurer). */
    public final ComponentHolder repository;
    /** The user location repository; its third is the GeoLocation, null while none is known. */
    public final ComponentHolder userLocationRepository;
    public final Resources resources;

    public QuizRepositoryImpl(ComponentHolder repository, ComponentHolder userLocationRepository, Resources resources) {
        this.repository = repository;
        this.userLocationRepository = userLocationRepository;
        this.resources = resources;
    }

    /** The answers go in their API form (app.survey2.UserAnswer -> QuizUserAnswer), as the question requests send them. */
    @Override
    public QuizResult load(ResultRequest request) {
        return (QuizResult) new GetQuizResultTask(request.step, photoWidth(), Utils.copyToLinkedMap(request.answers), repository,
                (GeoLocation) userLocationRepository.third).run();
    }

    /** The first listed width that the screen's width fits with up to 10% upscaling, else "original". */
    private String photoWidth() {
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        for (Integer width : ImageWidths.breakpoints) {
            if (screenWidth < width * 1.1f) {
                return width.toString();
            }
        }
        return "original";
    }
}
