package app.db.rules;

import java.util.List;

/**
 * A rule row of the rules database together with its images (the image paths of its
 * rule_image rows, in query order), as app.text.TextBuffer.buildRecord reads them.
 */
public final class RuleRecord {
    public final int id;
    public final Integer parentId;
    public final String title;
    public final String text;
    public final String textRaw;
    public final String url;
    public final int childCount;
    public final List<String> images;

    public RuleRecord(int id, Integer parentId, String title, String text, String textRaw, String url, int childCount, List<String> images) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.text = text;
        this.textRaw = textRaw;
        this.url = url;
        this.childCount = childCount;
        this.images = images;
    }
}
