/*
 * Dialog descriptor identified by the id string passed at construction. equals and hashCode both
 * depend only on that id, so two instances with the same id are interchangeable as map or set
 * keys. getId returns the id unchanged.
 */
package app.dialog2;

import a0.HashUtils;

import xq.Intrinsics;

public final class NpsDialog implements DialogInfo {
    public final String dialogId;

    public NpsDialog(String str) {
        this.dialogId = str;
    }

    @Override
    public final int hashCode() {
        return this.dialogId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NpsDialog) || !Intrinsics.areEqual(this.dialogId, ((NpsDialog) obj).dialogId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.dialogId;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("Nps(id="), this.dialogId, ')');
    }
}
