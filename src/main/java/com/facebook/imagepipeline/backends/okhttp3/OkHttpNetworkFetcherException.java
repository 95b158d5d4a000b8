package com.facebook.imagepipeline.backends.okhttp3;

/**
 * Cause attached to a failed image download: the HTTP status the server answered with, or 0 when
 * there was no usable answer.
 */
public final class OkHttpNetworkFetcherException extends Exception {
    public final int responseCode;

    public OkHttpNetworkFetcherException(int responseCode) {
        super(responseCode == 0 ? "Image download failed" : "Image download failed with HTTP " + responseCode);
        this.responseCode = responseCode;
    }
}
