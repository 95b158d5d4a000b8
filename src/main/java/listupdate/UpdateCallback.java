package listupdate;

/**
 * Receives the updates of a list as they are posted: a change (position, payload, count) and the
 * three kinds of position pairs.
 */
public interface UpdateCallback {

    void post(int what, Object obj, int param1);

    void postDimensions(int width, int height);

    void postSize(int width, int height);

    void postCoordinates(int x, int y);
}
