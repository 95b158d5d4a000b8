/*
 * Carries a token, ring and device id under the label "CMT", with the token also passed to the
 * BaseController base. It mirrors the other token-based logins in this package: the title is the
 * token, the key the device id, the name the ring, and equality compares all three with
 * Objects.equals.
 */
package app.auth3;

import java.util.Objects;

import network.response.BaseController;

import strings.StringTemplates;

import util.HashUtils;

public final class CmtAuth extends BaseController {

    public final String authToken;

    public final String ring;

    public final String deviceId;

    public CmtAuth(final String authToken, final String ring, final String deviceId) {
        super("CMT", authToken);

        this.authToken = authToken;
        this.ring = ring;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CmtAuth)) {
            return false;
        }

        final CmtAuth other = (CmtAuth) object;

        if (!Objects.equals(this.authToken, other.authToken)) {
            return false;
        }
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
        // Uses the same formula as BazaOAuth, so a CmtAuth and a BazaOAuth with equal fields hash
        // alike, yet equals keeps them apart through its instanceof check.
        return deviceId.hashCode() + HashUtils.combine(authToken.hashCode() * 31, 31, ring);
    }

    @Override
    public final String getTitle() {
        return this.authToken;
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
        return StringTemplates.end(StringTemplates.start("Cmt(authToken=", authToken, ", ring=", ring, ", deviceId="), deviceId, ")");
    }
}
