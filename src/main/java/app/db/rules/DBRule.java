/*
 * Immutable rule row: an id, an optional parent id, display title and text, an optional url, a
 * child count, a position, and raw title and text. Equality, hashing and the text form use all
 * nine fields in declaration order.
 */
package app.db.rules;

import a0.i;

import xq.j;

public final class DBRule {
    public final int childCount;
    public final int id;
    /**
     * Boxed so that a rule can have no parent; a null parent hashes as 0.
     */
    public final Integer parentId;
    public final int position;
    /**
     * Nullable like url and textRaw, unlike title and titleRaw, which the constructor passes to
     * j.e.
     */
    public final String text;
    public final String textRaw;
    public final String title;
    public final String titleRaw;
    public final String url;

    public DBRule(int id, Integer parentId, String title, String text, String url, int childCount, int position, String titleRaw, String textRaw) {
        j.e(title, "title");
        j.e(titleRaw, "titleRaw");
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.text = text;
        this.url = url;
        this.childCount = childCount;
        this.position = position;
        this.titleRaw = titleRaw;
        this.textRaw = textRaw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBRule)) {
            return false;
        }
        DBRule dBRule = (DBRule) obj;
        // Returns false at the first differing field; ints are checked with !=, while the boxed
        // parent id and the strings go through j.a.
        if (this.id != dBRule.id) {
            return false;
        }
        if (!j.a(this.parentId, dBRule.parentId)) {
            return false;
        }
        if (!j.a(this.title, dBRule.title)) {
            return false;
        }
        if (!j.a(this.text, dBRule.text)) {
            return false;
        }
        if (!j.a(this.url, dBRule.url)) {
            return false;
        }
        if (this.childCount != dBRule.childCount) {
            return false;
        }
        if (this.position != dBRule.position) {
            return false;
        }
        if (!j.a(this.titleRaw, dBRule.titleRaw)) {
            return false;
        }
        return j.a(this.textRaw, dBRule.textRaw);
    }

    public final int hashCode() {
        // Each nullable field contributes 0 when null. For id 1 with no parent, the running value
        // reaches (1 * 31 + 0) * 31 = 961 before title is folded in by i.c.
        int hashCode = Integer.hashCode(this.id) * 31;
        Integer num = this.parentId;
        int c = i.c((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.title);
        String str = this.text;
        int hashCode2 = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        // childCount and then position are folded in before titleRaw, matching their declaration
        // order.
        int c2 = i.c(i.a(this.position, i.a(this.childCount, (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31), 31), 31, this.titleRaw);
        String str3 = this.textRaw;
        return c2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DBRule(id=");
        sb.append(this.id);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", childCount=");
        sb.append(this.childCount);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", titleRaw=");
        sb.append(this.titleRaw);
        sb.append(", textRaw=");
        return i.l(sb, this.textRaw, ')');
    }
}
