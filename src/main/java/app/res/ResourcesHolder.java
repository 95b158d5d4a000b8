package app.res;

/**
 * Holds the resources a dialog factory sizes its dialog with (the changelog dialog of
 * MultiRoleAdapter's dialog-factory role reads {@code resources} as android.content.res.Resources).
 */
public final class ResourcesHolder {

    public final Object resources;

    public ResourcesHolder(Object resources) {
        this.resources = resources;
    }
}
