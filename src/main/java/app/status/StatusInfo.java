/*
 * Immutable status made of a code and an optional message, with a shared UNKNOWN constant.
 * toString returns only the code, so the message never appears in string output.
 */
package app.status;

import xq.j;

public final class StatusInfo {

    public final String code;
    public final String message;

    public StatusInfo(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * UNKNOWN has a null message; equals still matches it against any instance built with the same
     * arguments.
     */
    public static final StatusInfo UNKNOWN = new StatusInfo("UNKNOWN", null);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StatusInfo)) return false;

        StatusInfo item = (StatusInfo) obj;
        if (!j.a(code, item.code)) return false;
        if (!j.a(message, item.message)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // code is hashed without a null check, so it must be non-null for hashCode to work, while
        // a null message adds 0.
        int result = code.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return code;
    }
}
