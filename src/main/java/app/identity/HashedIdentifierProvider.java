/*
 * Builds a stable hashed identifier by appending the string held by a ProxyHolder to the id from a
 * DeviceIdStore and hashing the result. The first successful call fills cachedHash, and later
 * calls return that field unchanged.
 */
package app.identity;

import android.text.TextUtils;

import app.core.ProxyHolder;

import deviceid.DeviceIdStore;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashedIdentifierProvider implements IdentifierProvider {

    public final DeviceIdStore idSource;
    /**
     * Its target is read and cast to String on each recompute, so it must hold a String by the
     * first getHashedId call.
     */
    public final ProxyHolder salt = new ProxyHolder(29);

    public String cachedHash;

    public HashedIdentifierProvider(DeviceIdStore idSource) {
        this.idSource = idSource;
    }

    // Hex MD5 of the source id with the salt appended; computed once, then cached.
    @Override
    public final String getHashedId() {
        // TextUtils.isEmpty treats null and "" alike. A computed hash is never empty, so after one
        // success this branch is skipped.
        if (TextUtils.isEmpty(cachedHash)) {
            String id = idSource.getHashedId();
            id += (String) salt.target;
            String md5 = null;
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, so for non-ASCII ids the hash
                // depends on that charset.
                byte[] array = md.digest(id.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte aByte : array) {
                    // Masking with 0xff keeps negative bytes in 0..255, so byte -1 gives "ff"
                    // rather than a sign-extended "ffffffff".
                    String hex = Integer.toHexString(0xff & aByte);
                    // Pads single digits: byte 0x0A gives "a" and becomes "0a", keeping the result
                    // at 32 characters.
                    while (hex.length() < 2) {
                        hex = "0" + hex;
                    }
                    sb.append(hex);
                }
                md5 = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // MD5 is a required MessageDigest algorithm on Java platforms, so this path is not
                // expected; it is rethrown unchecked.
                throw new RuntimeException(e);
            }
            cachedHash = md5;
            return md5;
        } else {
            return cachedHash;
        }
    }
}
