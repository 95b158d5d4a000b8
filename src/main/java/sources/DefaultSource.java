package sources;

/**
 * The default data source: the one registered without a name of its own.
 */
public class DefaultSource implements DataSource {

    public DefaultSource() {
    }
}
