/*
 * Gson wrapper for a quiz result response; its single field holds the car block, null if absent.
 */
package ru.mibevia.pdd.quiz.result.data.api;

import androidx.annotation.Keep;

@Keep
public final class ApiQuizResultResponse {

    private final ApiQuizCarsData carsData;

    public ApiQuizResultResponse(ApiQuizCarsData carsData) {
        this.carsData = carsData;
    }

    public ApiQuizCarsData getCarsData() {
        return carsData;
    }
}
