/*
 * An immutable name and value pair for a cookie, with value equality and a readable toString. Both
 * parts must be non-null.
 */
package survey.network;

import internal.Intrinsics;

import strings.StringUtils;

public final class ResponseCookie {

    public final String cookieName;
    public final String cookieValue;

    public ResponseCookie(String name, String value) {
        // Both null checks run before any assignment, so a cookie is never built with only one
        // part set.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.cookieName = name;
        this.cookieValue = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResponseCookie)) {
            return false;
        }
        ResponseCookie other = (ResponseCookie) o;

        if (!Intrinsics.areEqual(this.cookieName, other.cookieName)) return false;
        return Intrinsics.areEqual(this.cookieValue, other.cookieValue);
    }

    @Override
    public final int hashCode() {
        int result = this.cookieName.hashCode();
        // The hash is the name's hash times 31 plus the value's hash, which stays consistent with
        // equals over the same two fields.
        return this.cookieValue.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        // Renders as ResponseCookie(name=..., value=...), with the raw cookie value included.
        return StringUtils.concat("ResponseCookie(name=", this.cookieName, ", value=", this.cookieValue, ")");
    }

}
