package observe;

/** Asked to fetch the value it observes again. */
public interface Observer {
    void fetch();
}
