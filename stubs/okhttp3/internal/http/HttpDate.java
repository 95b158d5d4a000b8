package okhttp3.internal.http;

import java.util.Date;

/** Stand-in for okhttp 3's HttpDate (gone from okhttp 4): hands on to okhttp 4's DatesKt. */
public final class HttpDate {

    private HttpDate() {
    }

    /** The date of an HTTP date header, or null when it cannot be parsed. */
    public static Date parse(String value) {
        return DatesKt.toHttpDateOrNull(value);
    }
}
