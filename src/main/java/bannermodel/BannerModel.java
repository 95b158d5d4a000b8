package bannermodel;

/**
 * What the dashboard's geo banner shows: the city it offers, the title (naming the city), the
 * subtitle, and after how many days a dismissed banner may show again.
 */
public final class BannerModel {
    public int cityId;
    public String title;
    public String subtitle;
    public int daysDelay;
}
