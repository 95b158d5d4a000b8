package responses;

/**
 * Reads the payload of an HTTP response, throwing when the server reports a failure.
 */
public interface ResponseReader {
    Object read(Object response);
}
