/*
 * Carries an OAuth token, ring and device id under the label "BAZA_OAUTH", and also passes the
 * token to the BaseController base as its second argument. The token is returned as the title, the
 * device id as the key and the ring as the name. Equality compares all three fields with
 * Objects.equals, which tolerates nulls.
 */
package app.auth3;

import java.util.Objects;

import network.response.BaseController;

import strings.StringTemplates;

import util.HashUtils;

public final class BazaOAuth extends BaseController {

    public final String authToken;

    public final String ring;

    public final String deviceId;

    public BazaOAuth(final String authToken, final String ring, final String deviceId) {
        super("BAZA_OAUTH", authToken);

        this.authToken = authToken;
        this.ring = ring;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BazaOAuth)) {
            return false;
        }

        final BazaOAuth other = (BazaOAuth) object;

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
        // The token hash times 31 is folded with the ring through HashUtils.combine, then the
        // device id hash is added; equal objects share all three fields and so hash alike.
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
        return StringTemplates.end(StringTemplates.start("BazaOAuth(authToken=", authToken, ", ring=", ring, ", deviceId="), deviceId, ")");
    }
}
