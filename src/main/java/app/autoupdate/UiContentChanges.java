/*
 * Holds a title and a list of changes as a value with structural equality and matching hashCode
 * and toString.
 */
package app.autoupdate;

import java.util.ArrayList;

import xq.j;

public final class UiContentChanges {
    public final String title;
    public final ArrayList changes;

    public UiContentChanges(String title, ArrayList changes) {
        this.title = title;
        this.changes = changes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiContentChanges)) {
            return false;
        }
        UiContentChanges o = (UiContentChanges) other;
        // Titles and change lists must both match; changes must be non-null, because equals and
        // hashCode dereference it.
        return j.a(this.title, o.title) && this.changes.equals(o.changes);
    }

    @Override
    public final int hashCode() {
        // A null title adds 0, so a null title gives just changes.hashCode(); otherwise the
        // title's hash times 31 is added.
        return this.changes.hashCode() + (this.title == null ? 0 : this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "UiContentChanges(title=" + this.title + ", changes=" + this.changes + ")";
    }
}
