package sources;

/**
 * A named source of remote data whose readiness is tracked at start-up.
 */
public interface DataSource {

    /**
     * The source's current value (the feature toggles read it as their enabled flag). Remote values
     * are not fetched in this build (firebase-config is not served), so a source holds the remote
     * config default of a flag: false.
     */
    default Object getItems() {
        return Boolean.FALSE;
    }
}
