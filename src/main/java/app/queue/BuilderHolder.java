package app.queue;

/** Holds the builder of the keys an entry filter matches. */
public interface BuilderHolder {

    Object getBuilder();
}
