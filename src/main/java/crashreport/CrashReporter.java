package crashreport;

/**
 * What the app's crash-report task ({@code io.sentry.internal.debugmeta.c_2} built with a reporter
 * and the error) needs to send one crash as a metrics event: the resources for the event's
 * category and action names, the converter of the failure parameters, the client id (ring) and the
 * Gson instance of the metrics request, and the API client that executes it.
 */
public final class CrashReporter {
    public final Object resources;
    public final Object converter;
    public final Object clientId;
    public final Object gson;
    public final Object executor;

    public CrashReporter(Object resources, Object converter, Object clientId, Object gson, Object executor) {
        this.resources = resources;
        this.converter = converter;
        this.clientId = clientId;
        this.gson = gson;
        this.executor = executor;
    }
}
