package com.google.android.gms.internal.measurement;

import java.net.URL;

/**
 * The answer of one upload to the event backend: the HTTP status, where to go next when the
 * server redirects, and how long the server asks the client to wait before the next request.
 */
public final class x3_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public x3_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
