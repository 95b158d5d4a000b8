package sections;

import java.util.ArrayList;

/**
 * One rule of a rules list as read from the rules table (app.text.TextBuffer.convert(DBRule)):
 * id, parent (category) id, title, its HTML text, url, child count and its images (messaging.
 * DialogState.toNotificationItem makes the shown jalmero.Rule of it).
 */
public final class RuleItem {
    public final int id;
    public final Integer categoryId;
    public final String title;
    public final String html;
    public final String link;
    public final int order;
    public final ArrayList children;

    public RuleItem(int id, Integer categoryId, String title, String html, String link, int order, ArrayList children) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.html = html;
        this.link = link;
        this.order = order;
        this.children = children;
    }
}
