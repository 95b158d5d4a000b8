package yo;

/** The result of one feed page load (the app's feed module): a success or a success with an error. */
public abstract class f_2 {
    /** The loaded data (a FeedData page). */
    public abstract Object getData();
}
