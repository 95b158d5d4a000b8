package app.bulletins;

import app.recommendations2.BulletinCategory;

import java.util.Objects;

/**
 * One recommended bulletin as the dashboard shows it: its id and link, the title, the price
 * already formatted for display, and the caption, subtitle and note lines, with its category.
 */
public final class BulletinItem {
    public final String id;
    public final String title;
    public final String price;
    public final String url;
    public final String caption;
    public final BulletinCategory category;
    public final String subtitle;
    public final String note;

    public BulletinItem(String id, String title, String price, String url, String caption, BulletinCategory category, String subtitle, String note) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.url = url;
        this.caption = caption;
        this.category = category;
        this.subtitle = subtitle;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletinItem)) {
            return false;
        }
        BulletinItem o = (BulletinItem) other;
        return Objects.equals(id, o.id) && Objects.equals(title, o.title) && Objects.equals(price, o.price)
                && Objects.equals(url, o.url) && Objects.equals(caption, o.caption) && category == o.category
                && Objects.equals(subtitle, o.subtitle) && Objects.equals(note, o.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, price, url, caption, category, subtitle, note);
    }
}
