package crypto;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import keys.KeyMaterial;

/**
 * Stand-in for the Huawei AppGallery Connect config cipher (library not served). The key is
 * derived for real (PBKDF2 over the material's parts); decryption is not part of this build, so
 * {@link #decrypt} always fails and callers fall back to their default value.
 */
public final class TextBinder {

    private TextBinder() {
    }

    /** Missing parts (no agc_ resources) are an IllegalArgumentException. */
    public static SecretKeySpec deriveKey(KeyMaterial material) throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (material.part1 == null || material.part2 == null || material.part3 == null || material.part4 == null) {
            throw new IllegalArgumentException("key material is missing");
        }
        char[] password = (material.part1 + material.part2 + material.part3).toCharArray();
        PBEKeySpec spec = new PBEKeySpec(password, material.part4.getBytes(), material.iterations, 128);
        byte[] key = SecretKeyFactory.getInstance(material.algorithm).generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    public static byte[] decrypt(SecretKeySpec key, byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("AppGallery Connect config decryption is not available");
    }
}
