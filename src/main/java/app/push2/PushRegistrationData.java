/*
 * A value type for one saved push registration: the credentials, the push token and the channel
 * set. Equality, hashing and text form cover all three fields.
 */
package app.push2;

import app.push3.PushToken;

import java.util.Set;

import network.response.BaseController;

import xq.Intrinsics;

public final class PushRegistrationData {
    public final BaseController credentials;
    public final Set<String> channels;
    public final PushToken token;

    public PushRegistrationData(BaseController credentials, PushToken token, Set<String> channels) {
        this.credentials = credentials;
        this.token = token;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushRegistrationData)) {
            return false;
        }
        PushRegistrationData registrationData = (PushRegistrationData) other;
        if (!Intrinsics.a(this.credentials, registrationData.credentials) || !Intrinsics.a(this.token, registrationData.token) || !Intrinsics.a(this.channels, registrationData.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in the order credentials, token, channels, as
        // (credentials*31 + token)*31 + channels. This matches the fields compared in equals. None
        // of the three may be null here, or hashCode throws NullPointerException.
        return this.channels.hashCode() + ((this.token.hashCode() + (this.credentials.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Text form lists the fields in the same order as the constructor's stored fields, for
        // example PushRegistrationData(credentials=..., token=..., channels=[...]).
        return "PushRegistrationData(credentials=" + this.credentials + ", token=" + this.token + ", channels=" + this.channels + ")";
    }
}
