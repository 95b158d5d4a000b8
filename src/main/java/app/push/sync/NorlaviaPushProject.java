/*
 * Immutable value naming one push system by id together with its development and production client
 * keys. PushRegistrator's migration looks projects up by system id and unregisters an old token
 * with the key that matches the dev flag.
 */
package app.push.sync;

import hashing.HashUtils;

import strings.ToStringHelper;

public final class NorlaviaPushProject {
    public final String pushSystemId;
    public final String clientKeyDev;
    public final String clientKeyProd;

    public NorlaviaPushProject(String pushSystemId, String clientKeyDev, String clientKeyProd) {
        this.pushSystemId = pushSystemId;
        this.clientKeyDev = clientKeyDev;
        this.clientKeyProd = clientKeyProd;
    }

    /**
     * Compares all three strings with String.equals, so each field of this instance must be
     * non-null or the comparison throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorlaviaPushProject)) {
            return false;
        }
        NorlaviaPushProject norlaviaPushProject  = (NorlaviaPushProject) obj;
        if (!this.pushSystemId.equals(norlaviaPushProject.pushSystemId)
                || !this.clientKeyDev.equals(norlaviaPushProject.clientKeyDev)
                || !this.clientKeyProd.equals(norlaviaPushProject.clientKeyProd)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same three fields that equals compares, so equal projects get equal hashes; the
     * Boolean.hashCode(true) term is the same constant offset for every project.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + HashUtils.combine(HashUtils.combine(this.pushSystemId.hashCode() * 31, 31, this.clientKeyDev), 31, this.clientKeyProd);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(ToStringHelper.start("NorlaviaPushProject(pushSystemId=", this.pushSystemId, ", clientKeyDev=", this.clientKeyDev, ", clientKeyProd="), this.clientKeyProd,
                ", active=true)");
    }
}
