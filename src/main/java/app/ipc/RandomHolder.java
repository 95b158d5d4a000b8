/*
 * Holds one static SecureRandom instance shared by every caller.
 */
package app.ipc;

import java.security.SecureRandom;

public abstract class RandomHolder {
    public static final SecureRandom random = new SecureRandom();
}
