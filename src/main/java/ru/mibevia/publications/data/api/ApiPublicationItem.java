package ru.mibevia.publications.data.api;

import androidx.annotation.Keep;

/**
 * One publication of the publications page, as the server sends it: title, address, image address
 * and sort position.
 */
@Keep
public final class ApiPublicationItem {
    public String title;
    public String url;
    public String imageUrl;
    public int sortOrder;
}
