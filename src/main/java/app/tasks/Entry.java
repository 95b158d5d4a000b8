package app.tasks;

/** An entry that an entry filter checks. */
public interface Entry {
}
