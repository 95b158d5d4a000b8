/*
 * Immutable Gson holder for the car block of a quiz result: the list of car entries, a models
 * count, a total listing count and a more-cars button. All are nullable boxed or reference values,
 * set once in the constructor.
 */
package ru.mibevia.pdd.quiz.result.data.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ApiQuizCarsData {

    private final List<ApiQuizCarModel> cars;

    private final Integer modelsCount;

    /**
     * Read from JSON key totalBullCount.
     */
    @SerializedName("totalBullCount")
    private final Integer totalBulletinsCount;

    private final ApiQuizMoreCarsButton button;

    public ApiQuizCarsData(
            List<ApiQuizCarModel> cars,
            Integer modelsCount,
            ApiQuizMoreCarsButton button,
            Integer totalBulletinsCount
    ) {
        this.cars = cars;
        this.modelsCount = modelsCount;
        this.button = button;
        this.totalBulletinsCount = totalBulletinsCount;
    }

    public ApiQuizMoreCarsButton getButton() {
        return button;
    }

    public List<ApiQuizCarModel> getCars() {
        return cars;
    }

    public Integer getModelsCount() {
        return modelsCount;
    }

    public Integer getTotalBulletinsCount() {
        return totalBulletinsCount;
    }
}
