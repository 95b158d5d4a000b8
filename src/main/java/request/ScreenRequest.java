package request;

/**
 * What a screen is built for.
 */
public interface ScreenRequest {
}
