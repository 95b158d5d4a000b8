package model;

/** The dashboard banner currently shown: its id, title, text and link. */
public final class BannerData {
    public final long id;
    public final String title;
    public final String text;
    public final String url;

    public BannerData(long id, String title, String text, String url) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.url = url;
    }
}
