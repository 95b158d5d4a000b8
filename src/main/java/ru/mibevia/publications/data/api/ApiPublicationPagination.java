package ru.mibevia.publications.data.api;

import androidx.annotation.Keep;

/**
 * Paging data of a publications page, sent beside the list.
 */
@Keep
public final class ApiPublicationPagination {
}
