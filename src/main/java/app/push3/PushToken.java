/*
 * Value object pairing a token string with a PushConfig. Equality, hashing and toString cover both
 * fields, and a null config is allowed.
 */
package app.push3;

import xq.j;

public final class PushToken
{
    public final PushConfig config;
    public final String value;

    /**
     * Value must be non-null; config is not checked and may be null.
     */
    public PushToken(String value, PushConfig config)
    {
        j.e(value, "value");
        this.value = value;
        this.config = config;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushToken)) {
            return false;
        }
        PushToken other = (PushToken)obj;
        if (!j.a(this.value, other.value)) {
            return false;
        }
        if (!j.a(this.config, other.config)) {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // Combines as value.hashCode()*31 + config hash (0 when config is null).
        return (this.config == null ? 0 : this.config.hashCode()) + this.value.hashCode() * 31;
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("PushToken(value=");
        builder.append(this.value);
        builder.append(", config=");
        // StringBuilder.append prints a null config as the word null.
        builder.append(this.config);
        builder.append(')');
        return builder.toString();
    }
}
