package app.banner;

/**
 * Describes the banner shown above the paper list; DEFAULT is the plain banner with no extras.
 */
public final class PaperListBannerInfo {

    public static final PaperListBannerInfo DEFAULT = new PaperListBannerInfo();

    public PaperListBannerInfo() {
    }
}
