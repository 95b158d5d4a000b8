package filters;

/** Background task that checks whether the full filter found results for the user's location. */
public final class FullFilterFoundTask {
    public final Object repository;
    public final Object location;

    public FullFilterFoundTask(Object repository, Object location) {
        this.repository = repository;
        this.location = location;
    }
}
