/*
 * Immutable Item holding a position, title, subtitle, description and image URL; the constructor
 * takes the position first, then the strings in that order.
 */
package app.menu2;

public final class PlainItem implements Item {

    public final String description;

    public final String imageUrl;

    public final int position;

    public final String subtitle;

    public final String title;

    public PlainItem(
            final int position,
            final String title,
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
