package model;

/**
 * An information banner of the dashboard: a {@link TextBanner}, or a {@link ButtonBanner} whose
 * button runs a {@link BannerAction}. The id is what dismissals are recorded under. Serializable:
 * the dashboard keeps the shown banner in its saved state ("cached_information_banner").
 */
public abstract class InformationBanner implements java.io.Serializable {

    public final long id;
    public final String title;
    public final String message;

    protected InformationBanner(long id, String title, String message) {
        this.id = id;
        this.title = title;
        this.message = message;
    }
}
