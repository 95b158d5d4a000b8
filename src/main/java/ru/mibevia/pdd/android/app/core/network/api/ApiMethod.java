package ru.mibevia.pdd.android.app.core.network.api;

import app.api.ApiConfig;

/**
 * Base of the API method classes: a subclass describes one request by its annotations (path,
 * query, header and form fields) and is sent to the app's API base URL.
 */
public abstract class ApiMethod implements ApiConfig {
}
