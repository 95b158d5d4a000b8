/*
 * Keeps a server's success flag with an optional code and message, and gives value equality,
 * hashing and a readable form over all three fields.
 */
package network.response2;

/** A server answer that only reports whether the request succeeded, with an error code and message when it did not. */
public final class StatusResponse {

    public final boolean success;
    /**
     * Boxed, so it may be null; equals and hashCode go through Objects to handle that.
     */
    public final Integer code;
    public final String message;

    public StatusResponse(boolean success, Integer code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResponse)) {
            return false;
        }
        StatusResponse that = (StatusResponse) other;
        // Equal only when flag, code and message all match; a null code or message equals only
        // null.
        return success == that.success
                && java.util.Objects.equals(code, that.code)
                && java.util.Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal answers hash alike.
        return java.util.Objects.hash(success, code, message);
    }

    @Override
    public String toString() {
        return "StatusResponse(success=" + success + ", code=" + code + ", message=" + message + ")";
    }
}
