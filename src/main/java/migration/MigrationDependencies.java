package migration;

/**
 * What the push client's one-time storage migration needs: the context whose preferences it
 * moves, the logger it reports to, and the store of old push projects.
 */
public final class MigrationDependencies {

    public final Object context;
    public final Object logger;
    public final Object cookieStore;

    public MigrationDependencies(Object context, Object logger, Object cookieStore) {
        this.context = context;
        this.logger = logger;
        this.cookieStore = cookieStore;
    }
}
