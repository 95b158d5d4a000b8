package network.response;

/**
 * Turns a raw HTTP response into the object that an API method returns.
 */
public interface ResponseTransformer {

    Object transform(Object response);
}
