/*
 * Wraps one AndroidClientInfo under the fixed client type ANDROID_FIREBASE.
 */
package app.transport;

public final class ClientInfoValue extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfoValue(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        // The client-type comparison is between the same constant, so equality rests on
        // androidClientInfo alone, which must be non-null here.
        return other instanceof ClientInfoBase && ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE) && this.androidClientInfo.equals(((ClientInfoValue)(((ClientInfoBase)other))).androidClientInfo);
    }

    @Override
    public final int hashCode() {
        // Same scheme as AndroidClientInfo: (typeHash ^ 1000003) * 1000003, then XOR with the
        // wrapped info's hash.
        return this.androidClientInfo.hashCode() ^ (ClientType.ANDROID_FIREBASE.hashCode() ^ 0xF4243) * 1000003;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
