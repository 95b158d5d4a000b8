/*
 * Couples a full rule with an id, an offsets string and an optional parent title. Equality
 * compares id, offsets and parentTitle, then the nested DBRule, so it also depends on every field
 * of that rule.
 */
package app.db.rules;

import a0.i;

import xq.j;

public final class DBRuleFtsResult {
    public final int id;
    public final String offsets;
    public final String parentTitle;
    public final DBRule rule;

    public DBRuleFtsResult(int id, String offsets, String parentTitle, DBRule rule) {
        j.e(offsets, "offsets");
        this.id = id;
        this.offsets = offsets;
        this.parentTitle = parentTitle;
        this.rule = rule;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBRuleFtsResult)) {
            return false;
        }
        DBRuleFtsResult dBRuleFtsResult = (DBRuleFtsResult) obj;
        if (this.id != dBRuleFtsResult.id) {
            return false;
        }
        if (!j.a(this.offsets, dBRuleFtsResult.offsets)) {
            return false;
        }
        if (j.a(this.parentTitle, dBRuleFtsResult.parentTitle)) {
            return j.a(this.rule, dBRuleFtsResult.rule);
        }
        return false;
    }

    public final int hashCode() {
        int c = i.c(Integer.hashCode(this.id) * 31, 31, this.offsets);
        String str = this.parentTitle;
        // rule is dereferenced without a null check, so it must be set for hashing to work. A null
        // parentTitle contributes 0 before the running value is multiplied by 31 and the rule hash
        // is added.
        return this.rule.hashCode() + ((c + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "DBRuleFtsResult(id=" + this.id + ", offsets=" + this.offsets + ", parentTitle=" + this.parentTitle + ", rule=" + this.rule + ")";
    }
}
