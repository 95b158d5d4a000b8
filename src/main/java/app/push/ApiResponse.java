/*
 * Value object for a response holding a result and a message, both nullable, with value-based
 * equality, hashing and text form.
 */
package app.push;

import text.StringConcat;

import xq.j;

public final class ApiResponse {

    public final String result;
    public final String message;

    public ApiResponse(String result, String message) {
        this.result = result;
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiResponse)) {
            return false;
        }
        ApiResponse apiResponse = (ApiResponse) object;
        if (!j.a(this.result, apiResponse.result)) {
            return false;
        }
        return j.a(this.message, apiResponse.message);
    }

    @Override
    public final int hashCode() {
        String result = this.result;
        // A null field adds 0, so two responses with both fields null hash to 0.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        String message = this.message;
        // For result "a" and a null message the hash is 97 times 31, which is 3007.
        return hash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A response with result "ok" and message "done" prints as ApiResponse(result=ok,
        // message=done).
        return StringConcat.concat("ApiResponse(result=", this.result, ", message=", this.message, ")");
    }
}
