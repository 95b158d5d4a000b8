package app.holder;

/**
 * An API method that names the base URL its relative path is resolved against.
 */
public interface BaseUrlProvider {

    String getBaseUrl();
}
