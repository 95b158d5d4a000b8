package request;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class ImageLoadRequest {
    public Object value;
    public Object key;
    public Object sourceUri;
    public Object resizeOptions;
    public Object rotationOptions;
    public Object decodeOptions;

    public Object getValue() {
        return value;
    }

    public Object getKey() {
        return key;
    }
}
