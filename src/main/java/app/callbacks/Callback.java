package app.callbacks;

/**
 * A supplier of a source object on demand (app.analytics4.SourceProvider: the error trackers'
 * composite, read afresh from its provider on each call).
 */
public interface Callback {

    Object getSource();
}
