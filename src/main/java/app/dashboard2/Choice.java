package app.dashboard2;

/**
 * One of the dashboard's fixed two-way choices ({@link Singletons#FIRST} or {@link Singletons#SECOND}),
 * emitted as an event and told apart only by identity.
 */
public interface Choice {
}
