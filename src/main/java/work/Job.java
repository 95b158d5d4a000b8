package work;

/**
 * A unit of background work: {@link #run()} does it and returns its result, {@link #get()} gives
 * the client object the work runs on (made on first use).
 */
public interface Job {
    Object run();

    Object get();
}
