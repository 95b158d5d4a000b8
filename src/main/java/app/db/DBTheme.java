/*
 * Holds one theme row as an immutable value: id, name, order, category and an optional parent
 * theme id. equals, hashCode and toString all cover these five fields in the same order.
 */
package app.db;

import util.HashUtils;

import xq.j;

public final class DBTheme {

    public final int category;

    public final int id;

    public final String name;

    public final int order;

    /**
     * Boxed so that it can be null. equals handles it through j.a, and hashCode adds 0 for null.
     */
    public final Integer parentId;

    public DBTheme(int id, String name, int order, int category, Integer parentId) {
        j.e(name, "name");
        this.id = id;
        this.name = name;
        this.order = order;
        this.category = category;
        this.parentId = parentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DBTheme)) return false;

        DBTheme other = (DBTheme) o;

        if (this.id != other.id) return false;

        if (!j.a(this.name, other.name)) return false;

        if (this.order != other.order) return false;

        if (this.category != other.category) return false;

        return j.a(this.parentId, other.parentId);
    }

    @Override
    public final int hashCode() {
        // Built inside out: id times 31, then name, order and category in turn, and parentId is
        // added last.
        int m = HashUtils.mixInt(this.category, HashUtils.mixInt(this.order, HashUtils.mixString(Integer.hashCode(this.id) * 31, 31, this.name), 31), 31);
        Integer num = this.parentId;
        return m + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "DBTheme(id=" + this.id + ", name=" + this.name + ", order=" + this.order + ", category=" + this.category + ", parentId=" + this.parentId + ')';
    }
}
