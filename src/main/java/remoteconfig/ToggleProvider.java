package remoteconfig;

/** A feature toggle read anew on every call (the settings screen's article-listing toggle reads provide()). */
public interface ToggleProvider {

    boolean provide();
}
