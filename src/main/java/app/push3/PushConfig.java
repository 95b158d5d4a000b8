/*
 * Value object pairing a push system id with a development flag; equality, hashing and the
 * Config(...) string all use exactly these two fields.
 */
package app.push3;

import xq.j;

public final class PushConfig
{
    public final boolean isDev;
    public final String pushSystemId;

    public PushConfig(String pushSystemId, boolean isDev)
    {
        j.e(pushSystemId, "pushSystemId");
        this.pushSystemId = pushSystemId;
        this.isDev = isDev;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushConfig)) {
            return false;
        }
        PushConfig other = (PushConfig)obj;
        if (!j.a(this.pushSystemId, other.pushSystemId)) {
            return false;
        }
        if (this.isDev != other.isDev) {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an id hashing to 2 with
        // isDev true yields 2*31+1231 = 1293.
        return Boolean.hashCode(this.isDev) + this.pushSystemId.hashCode() * 31;
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("Config(pushSystemId=");
        builder.append(this.pushSystemId);
        builder.append(", isDev=");
        builder.append(this.isDev);
        builder.append(')');
        return builder.toString();
    }
}
