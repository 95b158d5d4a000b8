package eventstore;

/** One step of the event store's work on its database: takes the input and gives the result. */
public interface StoreFunction {
    Object apply(Object input);
}
