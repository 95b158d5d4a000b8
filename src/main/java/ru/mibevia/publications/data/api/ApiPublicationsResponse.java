/*
 * Immutable Gson holder for a page of publications: the publication items and a pagination object,
 * both nullable and set once through the constructor.
 */
package ru.mibevia.publications.data.api;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ApiPublicationsResponse {

    private final List<ApiPublicationItem> publications;

    /**
     * Null when the JSON omits it, so callers reading paging state must handle that case.
     */
    private final ApiPublicationPagination pagination;

    public ApiPublicationsResponse(
            List<ApiPublicationItem> publications,
            ApiPublicationPagination pagination
    ) {
        this.publications = publications;
        this.pagination = pagination;
    }

    public ApiPublicationPagination getPagination() {
        return pagination;
    }

    public List<ApiPublicationItem> getPublications() {
        return publications;
    }
}
