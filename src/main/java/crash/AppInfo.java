package crash;

/**
 * What the crash reporter knows of the app: the identifier its reports are sent under.
 */
public class AppInfo {
    public final String identifier;

    public AppInfo(String identifier) {
        this.identifier = identifier;
    }
}
