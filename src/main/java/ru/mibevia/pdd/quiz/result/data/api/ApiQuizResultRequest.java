/*
 * Immutable request body for quiz results: the step number, the user's answers keyed by string, an
 * optional region and city id, the main photo width as a string, and a string map of features. The
 * @NonNull marks are lint hints only; the constructor stores what it gets without checks.
 */
package ru.mibevia.pdd.quiz.result.data.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Map;

import ru.mibevia.pdd.quiz.data.api.ApiQuizUserAnswer;

@Keep
public final class ApiQuizResultRequest {

    private final int step;

    @NonNull
    private final Map<String, ApiQuizUserAnswer> answers;

    /**
     * Boxed so either id can be null; unlike the recommendations request, nothing here requires
     * one of them.
     */
    private final Integer regionId;

    private final Integer cityId;

    @NonNull
    private final String mainPhotoWidth;

    @NonNull
    private final Map<String, String> nordeVexFeatures;

    public ApiQuizResultRequest(
            int step,
            @NonNull Map<String, ApiQuizUserAnswer> answers,
            Integer regionId,
            Integer cityId,
            @NonNull String mainPhotoWidth,
            @NonNull Map<String, String> nordeVexFeatures
    ) {
        this.step = step;
        this.answers = answers;
        this.regionId = regionId;
        this.cityId = cityId;
        this.mainPhotoWidth = mainPhotoWidth;
        this.nordeVexFeatures = nordeVexFeatures;
    }

    @NonNull
    public Map<String, ApiQuizUserAnswer> getAnswers() {
        return answers;
    }

    public Integer getCityId() {
        return cityId;
    }

    @NonNull
    public Map<String, String> getNordeVexFeatures() {
        return nordeVexFeatures;
    }

    @NonNull
    public String getMainPhotoWidth() {
        return mainPhotoWidth;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public int getStep() {
        return step;
    }
}
