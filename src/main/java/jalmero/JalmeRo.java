/*
 * Immutable value holding a rule's id, optional parent id, title, display text, link, child count
 * and image list, with value equality over all seven fields. It has the same fields as the
 * parcelable Rule, but it is not parcelable and keeps its images as an ArrayList.
 */
package jalmero;

import java.util.ArrayList;

import xq.j;

public final class JalmeRo {

    public final int ruleId;
    public final Integer parentId;
    public final String title;
    public final CharSequence displayText;
    public final String url;
    public final int childCount;
    public final ArrayList images;

    public JalmeRo(int ruleId, Integer parentId, String title, CharSequence displayText, String url, int childCount, ArrayList images) {
        j.e(title, "title");
        this.ruleId = ruleId;
        this.parentId = parentId;
        this.title = title;
        this.displayText = displayText;
        this.url = url;
        this.childCount = childCount;
        this.images = images;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JalmeRo)) return false;
        JalmeRo that = (JalmeRo) other;
        if (ruleId == that.ruleId && j.a(parentId, that.parentId) && j.a(title, that.title) && j.a(displayText, that.displayText) && j.a(url, that.url) && childCount == that.childCount && images.equals(that.images)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Standard hash chain that multiplies by 31 at each step in field order, with nulls
        // counting as 0. For ruleId 2 and a null parentId, the running value after the second step
        // is 2 * 31 + 0 = 62. Integer overflow simply wraps.
        int hash = Integer.hashCode(ruleId);
        hash = hash * 31 + (parentId == null ? 0 : parentId.hashCode());
        hash = hash * 31;
        hash = hash + title.hashCode();
        hash = hash * 31;
        hash = hash + (displayText == null ? 0 : displayText.hashCode());
        hash = hash * 31;
        hash = hash + (url == null ? 0 : url.hashCode());
        hash = hash * 31;
        hash += childCount;
        hash = hash * 31;
        hash = hash + images.hashCode();
        return hash;
    }

    public String toString() {
        return "JalmeRo(id=" + ruleId + ", parentId=" + parentId + ", title=" + title + ", displayText=" + displayText + ", url=" + url + ", childCount=" + childCount + ", images=" + images + ")";
    }
}
