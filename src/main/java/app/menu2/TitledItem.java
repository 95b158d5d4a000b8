/*
 * Immutable Item with the same fields and constructor order as PlainItem (position, title,
 * subtitle, description, image URL), but as a distinct type that instanceof checks can tell apart.
 */
package app.menu2;

public final class TitledItem implements Item {
    public final String description;

    public final String imageUrl;

    public final int position;

    public final String subtitle;

    public final String title;

    public TitledItem(
            final int position,
            String title,
            final String subtitle,
            final String description,
            final String imageUrl) {

        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.position = position;
    }
}
