package callback;

/** The key of a task: of the tasks a subscription hears of, only the latest started key reports. */
public interface KeyResolver<T> {

    Object resolve(T task);
}
