package callback;

/** Makes the task a subscription's owner posts again to refresh what the subscription shows. */
public interface SourceFactory<T> {

    T create();
}
