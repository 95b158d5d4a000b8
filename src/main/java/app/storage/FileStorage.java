package app.storage;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class FileStorage {

    public Object getFile(Object arg0) {
        return null;
    }
}
