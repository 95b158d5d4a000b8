package work;

/**
 * The worker config that the app graph hands between its parts.
 */
public class WorkerConfig {
    public Object name;
    public Object scope;
    public Object settings;
    public Object credentials;
    public Object listener;
    public Object maxAge;
    public Object maxBytes;
    public Object maxItems;
    public Object logger;

}
