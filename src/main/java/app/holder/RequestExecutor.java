package app.holder;

import app.images2.HttpResponse;

import helpers.RequestConverter;

import network.HttpRequest;

/**
 * A role of the merged holder {@code app.sync3.PurchaseHolder}: runs an HTTP request (the holder's
 * {@code executeLoggedRequest} wraps the real executor with start/fail/success logging). The http
 * box ({@link ComponentHolder} kind 0) hands each built request to it.
 */
public interface RequestExecutor {

    /** Runs the request built from {@code method} (the request model) and gives back the reply. */
    HttpResponse execute(Object method, HttpRequest request, RequestConverter responseConverter);
}
