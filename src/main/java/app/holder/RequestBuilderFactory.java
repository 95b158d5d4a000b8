package app.holder;

import app.request.RequestBuilder;

/**
 * Gives the http box ({@link ComponentHolder} kind 0) a fresh builder for each request it makes.
 */
public interface RequestBuilderFactory {

    RequestBuilder newBuilder();
}
