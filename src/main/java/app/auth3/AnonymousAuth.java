/*
 * Holds the ring and device id of an anonymous login and exposes them to the BaseController base
 * as name and key, passing the label "ANON" and a null second argument to its constructor.
 * Equality and hashing use both fields, so two instances with the same pair act as one key in
 * hash-based collections.
 */
package app.auth3;

import java.util.Objects;

import network.response.BaseController;

import strings.StringTemplates;

public final class AnonymousAuth extends BaseController {

    public final String ring;

    public final String deviceId;

    public AnonymousAuth(final String ring, final String deviceId) {
        super("ANON", null);

        this.ring = ring;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnonymousAuth)) {
            return false;
        }

        final AnonymousAuth other = (AnonymousAuth) object;

        if (!Objects.equals(this.ring, other.ring)) {
            return false;
        }
        if (!Objects.equals(this.deviceId, other.deviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For ring "a" and deviceId "b" this gives 97 * 31 + 98 = 3105.
        return deviceId.hashCode() + ring.hashCode() * 31;
    }

    @Override
    public final String getKey() {
        return this.deviceId;
    }

    @Override
    public final String getName() {
        return this.ring;
    }

    @Override
    public final String toString() {
        return StringTemplates.concat("Anon(ring=", ring, ", deviceId=", deviceId, ")");
    }
}
