package handling;

/**
 * Placeholder: app.di2.TrackingErrorHandler extends it; no caller uses a member of it.
 */
public class ErrorHandler {

}
