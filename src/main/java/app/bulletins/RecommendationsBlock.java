package app.bulletins;

import java.util.List;

/**
 * A block of recommended bulletins on the dashboard: its title, its position in the list and
 * its items.
 */
public final class RecommendationsBlock {

    public final String title;
    public final int position;
    public final List items;

    public RecommendationsBlock(String title, int position, List items) {
        this.title = title;
        this.position = position;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationsBlock)) {
            return false;
        }
        RecommendationsBlock o = (RecommendationsBlock) other;
        return position == o.position && (title == null ? o.title == null : title.equals(o.title))
                && items.equals(o.items);
    }

    @Override
    public int hashCode() {
        int result = title == null ? 0 : title.hashCode();
        result = 31 * result + position;
        return 31 * result + items.hashCode();
    }

    @Override
    public String toString() {
        return "RecommendationsBlock(title=" + title + ", position=" + position + ", items=" + items + ")";
    }
}
