package updates;

/** One change sent to a screen's update stream. */
public interface Update {
}
