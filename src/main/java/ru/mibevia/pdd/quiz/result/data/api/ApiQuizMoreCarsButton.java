/*
 * Immutable Gson holder for the button under the quiz car list: a title, a deep link and search
 * parameters, all nullable and unchecked by the constructor.
 */
package ru.mibevia.pdd.quiz.result.data.api;

import androidx.annotation.Keep;

@Keep
public final class ApiQuizMoreCarsButton {

    private final String title;

    private final String deepLink;

    private final ApiSearchParams searchParams;

    public ApiQuizMoreCarsButton(String title, String deepLink, ApiSearchParams searchParams) {
        this.title = title;
        this.deepLink = deepLink;
        this.searchParams = searchParams;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public ApiSearchParams getSearchParams() {
        return searchParams;
    }

    public String getTitle() {
        return title;
    }
}
