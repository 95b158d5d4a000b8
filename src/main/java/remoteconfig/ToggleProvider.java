package remoteconfig;

/** A feature toggle read anew on every call (the settings screen's article-listing toggle reads provide()). */
public interface ToggleProvider extends app.util.Loader {

    boolean provide();

    /** As a Loader (ActionRunner kind 5, the settings screen's URL builder flag): the toggle's value. */
    @Override
    default Object get() {
        return provide();
    }
}
