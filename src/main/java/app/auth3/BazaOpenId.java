/*
 * Carries an OpenID login under the label "BAZA": a token, ring, device id and an int id, with the
 * token also given to the BaseController base. The getters expose the token as title, the device
 * id as key and the ring as name. Equality and hashing cover all four fields, so instances that
 * differ only in norlaviaId are distinct.
 */
package app.auth3;

import java.util.Objects;

import network.response.BaseController;

import strings.StringTemplates;

import util.HashUtils;

public final class BazaOpenId extends BaseController {

    public final String authToken;

    public final String ring;

    public final String deviceId;

    public final int norlaviaId;

    public BazaOpenId(final String authToken, final String ring, final String deviceId, final int norlaviaId) {
        super("BAZA", authToken);

        this.authToken = authToken;
        this.ring = ring;
        this.deviceId = deviceId;
        this.norlaviaId = norlaviaId;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BazaOpenId)) {
            return false;
        }

        final BazaOpenId other = (BazaOpenId) object;

        if (!Objects.equals(this.authToken, other.authToken)) {
            return false;
        }
        if (!Objects.equals(this.ring, other.ring)) {
            return false;
        }
        if (!Objects.equals(this.deviceId, other.deviceId)) {
            return false;
        }
        // The int is compared last, directly, and only after all three strings have matched.
        return norlaviaId == other.norlaviaId;
    }

    @Override
    public final int hashCode() {
        // Folds token, ring and device id through two HashUtils.combine calls, then adds
        // norlaviaId, so raising that id by one raises the hash by one.
        return norlaviaId + HashUtils.combine(HashUtils.combine(authToken.hashCode() * 31, 31, ring), 31, deviceId);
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
        return StringTemplates.start("BazaOpenId(authToken=", authToken, ", ring=", ring, ", deviceId=").append(deviceId).append(", norlaviaId=").append(norlaviaId).append(")").toString();
    }
}
