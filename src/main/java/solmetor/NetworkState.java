/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming. equals
 * compares all four in declaration order and stops at the first difference. hashCode folds the
 * flags in that same order with the multiplier 31, so states equal by equals always hash alike.
 * toString prints every flag by name.
 */
package solmetor;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState otherTyped = (NetworkState) other;

            if (this.isConnected != otherTyped.isConnected) {
                return false;
            } else if (this.isValidated != otherTyped.isValidated) {
                return false;
            } else if (this.isMetered != otherTyped.isMetered) {
                return false;
            } else {
                return this.isNotRoaming == otherTyped.isNotRoaming;
            }
        }
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. The result is ((c*31 + v)*31 +
     * m)*31 + r. With all four flags false this is ((1237*31 + 1237)*31 + 1237)*31 + 1237 =
     * 38079808.
     */
    public final int hashCode() {
        int result = Boolean.hashCode(this.isConnected) * 31;
        result = result + Boolean.hashCode(this.isValidated);
        result = result * 31 + Boolean.hashCode(this.isMetered);
        return result * 31 + Boolean.hashCode(this.isNotRoaming);
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("NetworkState(isConnected=");
        result.append(this.isConnected);
        result.append(", isValidated=");
        result.append(this.isValidated);
        result.append(", isMetered=");
        result.append(this.isMetered);
        result.append(", isNotRoaming=");
        result.append(this.isNotRoaming);
        result.append(')');

        return result.toString();
    }
}
