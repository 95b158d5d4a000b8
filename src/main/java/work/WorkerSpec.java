package work;

/** What a worker is: its name, scope, settings and credentials, as its config gives them. */
public class WorkerSpec {
    public final Object name;
    public final Object scope;
    public final Object settings;
    public final Object credentials;

    public WorkerSpec(Object name, Object scope, Object settings, Object credentials) {
        this.name = name;
        this.scope = scope;
        this.settings = settings;
        this.credentials = credentials;
    }
}
