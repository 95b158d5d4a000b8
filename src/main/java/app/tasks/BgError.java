/*
 * Immutable pair of an error code and optional data (null in the one-argument form), printed by
 * toString.
 */
package app.tasks;

public final class BgError {
    public final int code;
    public final Object data;

    public BgError(int code) {
        this.code = code;
        this.data = null;
    }

    public BgError(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "BgError{code=" + this.code + ", data=" + this.data + "}";
    }
}
