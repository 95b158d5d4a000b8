/*
 * Holds one bulletin's data. The constructor fixes the id, timestamp, title, description and image
 * URL, while extras, text, subtitle and link stay null until assigned afterwards.
 */
package app.bulletin.model;

import java.util.Map;

public final class BulletinDraft {
    public Map extras;
    public String text;
    public String subtitle;
    public String link;
    public final String description;
    public final String id;
    public final String title;
    public final Long timestamp;
    public final String imageUrl;

    public BulletinDraft(String id, Long timestamp, String title, String description, String imageUrl) {
        super();
        this.id = id;
        this.timestamp = timestamp;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
