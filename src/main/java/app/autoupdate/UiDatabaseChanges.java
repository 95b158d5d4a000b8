/*
 * Pairs the paper content changes with the rules content changes as one value. Either part may be
 * null. Equality compares the paper part first and the rules part second.
 */
package app.autoupdate;

import xq.j;

public final class UiDatabaseChanges {

    public final UiContentChanges paperChanges;
    public final UiContentChanges rulesChanges;

    public UiDatabaseChanges(UiContentChanges paperChanges, UiContentChanges rulesChanges) {
        this.paperChanges = paperChanges;
        this.rulesChanges = rulesChanges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiDatabaseChanges)) {
            return false;
        }
        UiDatabaseChanges o = (UiDatabaseChanges) other;
        // Returns early on a paper mismatch, so the rules parts are compared only when the paper
        // parts match.
        if (!j.a(this.paperChanges, o.paperChanges)) {
            return false;
        }
        return j.a(this.rulesChanges, o.rulesChanges);
    }

    @Override
    public final int hashCode() {
        UiContentChanges uiContentChanges = this.paperChanges;
        // Example: a paper hash of 2 and a rules hash of 5 give 2*31+5 = 67; both parts null give
        // 0.
        int hashCode = (uiContentChanges != null ? uiContentChanges.hashCode() : 0) * 31;
        UiContentChanges uiContentChanges2 = this.rulesChanges;
        return hashCode + (uiContentChanges2 != null ? uiContentChanges2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UiDatabaseChanges(paperChanges=" + this.paperChanges + ", rulesChanges=" + this.rulesChanges + ")";
    }
}
