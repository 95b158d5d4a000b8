package measurement;

/**
 * A screen as measurement reports it: an id, a name and the name of the screen it came from.
 */
public final class ScreenDetails {

    public final long id;
    public final String name;
    public final String referrerName;

    public ScreenDetails(long id, String name, String referrerName) {
        this.id = id;
        this.name = name;
        this.referrerName = referrerName;
    }
}
