package app.quiz.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.holder.ComponentHolder;
import app.tasks.BgTask;
import geo.GeoLocation;
import java.util.Map;
import loading.LoadResult;
import lombok.EqualsAndHashCode;
import measure.MeasuredRunner;
import lombok.ToString;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

/**
 * Получение результатов викторины.
 */
@EqualsAndHashCode
@ToString
public final class GetQuizResultTask implements BgTask {

    //Репозиторий для получения данных
    @NonNull
    public final ComponentHolder repository;

    //Текущий шаг
    public final int currentStep;

    //Текущее местоположение для получения результатов викторины с учётом него
    @Nullable
    public final GeoLocation location;

    //Ширина изображений для викторины
    @NonNull
    public final String mainPhotoWidth;

    //Ответы пользователя
    @NonNull
    public final Map answers;

    /**
     * location may be null; the loader then sends no region or city.
     */
    public GetQuizResultTask(
            int currentStep,
            @NonNull String mainPhotoWidth,
            @NonNull Map answers,
            @NonNull ComponentHolder repository,
            @Nullable GeoLocation location) {
        this.repository = repository;
        this.currentStep = currentStep;
        this.location = location;
        this.mainPhotoWidth = mainPhotoWidth;
        this.answers = answers;
    }

    /**
     * Получить результаты викторины.
     */
    @Override
    public Object run() {
        //Получение результата
        // The load runs under the holder's task measurer (kind 13's fifth slot), as the quiz
        // question load does; the measured result carries the QuizResult.
        LoadResult loaded = (LoadResult) ((MeasuredRunner) repository.fifth).runWithMeasure(
                "quiz_result",
                new QuizResultLoader(currentStep, mainPhotoWidth, answers, repository, location));
        return (QuizResult) loaded.data;
    }
}
