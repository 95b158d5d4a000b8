/*
 * Immutable row pairing a rule id with its title and optional text, with equality, hashing and the
 * text form over those three fields.
 */
package app.db.rules;

import a0.i;

import xq.j;

public final class DBRuleFts {
    public final int id;
    public final String text;
    public final String title;

    public DBRuleFts(int id, String title, String text) {
        // Only title is passed to j.e; text may be null.
        j.e(title, "title");
        this.id = id;
        this.title = title;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBRuleFts)) {
            return false;
        }
        DBRuleFts dBRuleFts = (DBRuleFts) obj;
        if (this.id != dBRuleFts.id) {
            return false;
        }
        if (j.a(this.title, dBRuleFts.title)) {
            return j.a(this.text, dBRuleFts.text);
        }
        return false;
    }

    public final int hashCode() {
        int c = i.c(Integer.hashCode(this.id) * 31, 31, this.title);
        String str = this.text;
        // A null text adds 0 to the value built from id and title.
        return c + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DBRuleFts(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        return i.l(sb, this.text, ')');
    }
}
