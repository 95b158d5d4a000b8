/*
 * Sends the quiz answers to the server and turns the reply into a QuizResult. The request carries
 * the current step, the answers, the region and city ids taken from the optional location, the
 * photo width and every value from the holder's value source. The holder's Json encodes it, the
 * second slot executes it and the fourth slot reads the reply. A null reply throws, a reply
 * without car data gives a null result, and otherwise each car and the optional button are mapped.
 * The result, even when null, is stored on the holder and returned in a LoadResult.
 */
package app.quiz.result;

import app.core.AppServices;
import app.holder.ComponentHolder;
import app.values.ValueSource;
import collections.CollectionUtils;
import geo.GeoLocation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import filter.SearchFilter;
import loading.DataLoader;
import loading.LoadResult;
import maps.MapUtils;
import network.response.ResponseMapper;
import org.jetbrains.annotations.NotNull;
import api2.ApiQuizCarModel;
import api2.ApiQuizCarsData;
import api2.ApiQuizMoreCarsButton;
import api2.ApiQuizResultRequest;
import api2.ApiQuizResultResponse;
import api2.ApiSearchParams;
import ru.mibevia.pdd.quiz.result.data.api.GetQuizResultMethod;
import ru.mibevia.pdd.quiz.result.data.model.MoreCarsButtonModel;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;
import quiz.result.model.QuizCar;
import quiz.result.model.SearchParams;
import kotlinx.serialization.json.Json;

/**
 * The car-quiz getResult request (job 14): sends the answers, the location and the photo width,
 * maps the cars and the "more cars" button into a QuizResult. {@code repository} is the kind-13
 * quiz-result holder of app.di9.AppComponent: first = Json, second = HTTP box, third = remote
 * values, fourth = response reader.
 */
public final class QuizResultLoader implements DataLoader {
    /**
     * All five inputs are set once in the constructor and are read only by loadRecommendations.
     */
    public final int currentStep;
    public final String mainPhotoWidth;
    public final Map answers;
    public final GeoLocation location;
    public final ComponentHolder repository;

    public QuizResultLoader(int currentStep, String mainPhotoWidth, Map answers, ComponentHolder repository, GeoLocation location) {
        this.currentStep = currentStep;
        this.answers = answers;
        this.location = location;
        this.repository = repository;
        this.mainPhotoWidth = mainPhotoWidth;
    }

    @NotNull
    @Override
    public LoadResult loadRecommendations() {
        QuizResult result;
        LinkedHashMap valuesCopy = MapUtils.toLinkedHashMap(answers);
        // With no location both ids stay null, so the request is built without region or city.
        Integer regionId = location != null ? location.regionId : null;
        Integer cityId = location != null ? location.cityId : null;

        // Every value the holder's value source reports goes into the request alongside the
        // answers.
        Map v = ((ValueSource) repository.third).getAllValues();
        ApiQuizResultRequest apiQuizResultRequest =
                new ApiQuizResultRequest(
                        currentStep,
                        valuesCopy,
                        regionId,
                        cityId,
                        mainPhotoWidth,
                        v
                );
        // The encoded JSON string is the only thing GetQuizResultMethod is given, so any request
        // field must be set before this step.
        String jsonBody = ((Json) repository.first)
                .encodeToString(ApiQuizResultRequest.Companion.serializer(), apiQuizResultRequest);
        GetQuizResultMethod requestHandler = new GetQuizResultMethod(jsonBody);

        // Выполнить запрос
        ApiQuizResultResponse response = (ApiQuizResultResponse) ((ResponseMapper) repository.fourth)
                .read(((ComponentHolder) repository.second).execute(requestHandler));

        // Преобразовать результат запроса
        if (response == null) {
            // A reply that reads as null is an error, while a reply whose carsData is null is not
            // and ends in a null result.
            throw new IllegalStateException("Cars for quiz not found");
        }
        ApiQuizCarsData data = response.carsData;
        if (data != null) {
            List<ApiQuizCarModel> remoteModels = data.cars;

            // Преобразовать список автомобилей
            List<QuizCar> models;
            // A null cars list fails the whole load; an empty list passes and gives a result with
            // no cars.
            if (remoteModels == null) throw new IllegalArgumentException("models is null");
            // The capacity comes from collectionSizeOrDefault with 10 as its fallback; for this
            // list it is the list's own size.
            models = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(remoteModels, 10));
            for (ApiQuizCarModel model: remoteModels) {
                // Label, description, price and rating are passed through unchecked and may be
                // null.
                String modelName = model.label;
                String modelDescription = model.description;
                String price = model.minPriceLabel;
                Integer rating = model.bullCount;

                String thumbnail = model.thumbnailUrl;
                // One car without a thumbnail, deep link or search params fails the whole load, so
                // no partial list is ever returned.
                if (thumbnail == null) {
                    throw new IllegalArgumentException("thumbnailUrl is null");
                }

                String deepLink = model.deepLink;
                if (deepLink == null) {
                    throw new IllegalArgumentException("deeplink is null");
                }

                ApiSearchParams searchParams = model.searchParams;
                if (searchParams == null) {
                    throw new IllegalArgumentException("searchParams is null");
                }
                // Search params pass through AppServices.mapTheme into a SearchFilter and then
                // through toSearchParams.
                SearchParams searchParamsModel = toSearchParams(AppServices.mapTheme(searchParams));
                models.add(new QuizCar(
                        modelName,
                        modelDescription,
                        price,
                        rating,
                        thumbnail,
                        searchParamsModel,
                        deepLink
                ));
            }

            // Преобразовать кнопку показа остальных автомобилей
            ApiQuizMoreCarsButton remoteButton = data.button;
            MoreCarsButtonModel button;
            // The button is dropped without an error when it, its deep link or its title is null,
            // unlike a faulty car.
            if (remoteButton == null || remoteButton.deepLink == null || remoteButton.title == null) {
                button = null;
            } else {
                SearchParams searchParamsModel;
                ApiSearchParams searchParams = remoteButton.searchParams;
                // Missing button search params give null params, while a car with missing params
                // throws.
                if (searchParams == null) {
                    searchParamsModel = null;
                } else {
                    searchParamsModel = toSearchParams(AppServices.mapTheme(searchParams));
                }
                button = new MoreCarsButtonModel(remoteButton.deepLink, remoteButton.title, searchParamsModel);
            }

            // Преобразовать результат
            result =
                    new QuizResult(
                            models, data.modelsCount, button, data.totalBullCount
                    );
        } else {
            result = null;
        }
        // A null result also overwrites what the holder held before.
        repository.quizResult = result;
        return new LoadResult(result, null);
    }

    /** The mapped search filter in the shape a result car carries. */
    private static SearchParams toSearchParams(SearchFilter filter) {
        // Copies eight filter fields in the order the SearchParams constructor expects them.
        return new SearchParams(filter.firmId, filter.modelId, filter.generationNumber, filter.priceMin,
                filter.priceMax, filter.yearMin, filter.yearMax, filter.frameTypes);
    }
}
