package okhttp3.internal.connection;

import java.io.IOException;

/**
 * Shim: the OkHttp 4.12 members that are Kotlin-internal, called under their JVM
 * names, for app.paper.ResultShareController's exchange role (Kotlin cannot name internal members
 * of another module).
 */
public final class ExchangeAccess {

    private ExchangeAccess() {
    }

    /** RealConnection.trackFailure: counts the failure on the connection (may stop new exchanges on it). */
    public static void trackFailure(RealConnection connection, RealCall call, IOException e) {
        connection.trackFailure$okhttp(call, e);
    }

    /** RealConnection.noNewExchanges: the connection takes no further exchanges. */
    public static void noNewExchanges(RealConnection connection) {
        connection.noNewExchanges$okhttp();
    }

    /** RealCall.noMoreExchanges: the call has no exchange left; releases its connection, returns e. */
    public static IOException noMoreExchanges(RealCall call, IOException e) {
        return call.noMoreExchanges$okhttp(e);
    }
}
