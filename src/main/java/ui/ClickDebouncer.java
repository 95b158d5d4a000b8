package ui;

/**
 * A web navigation held back while cookies are being flushed: a load ({@code LoadRequest}) or a
 * reload ({@code ReloadRequest}), run once the cookie store calls back.
 */
public abstract class ClickDebouncer {
}
