package ru.mibevia.pdd.geo.api;

import com.norlavia.android.httpbox.annotation.GET;

import app.api.ApiConfig;

/**
 * Asks the server what it knows of the user's location (no parameters: the server goes by the
 * request); the answer is read into geo.GeoResult. The path is not in the first commit: it follows
 * the other pdd API methods (v1.2/pdd/...) and must be checked against the server.
 */
@GET("v1.2/pdd/geo/")
public final class GetGeoMethod implements ApiConfig {
}
