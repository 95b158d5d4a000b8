package zl;

/**
 * Short name for the config reader's hex codec (AGConnect's Hex helper): {@link #a} decodes a hex
 * string to its bytes.
 */
public final class a_2 {

    private a_2() {
    }

    /** The bytes a hex string stands for (two digits a byte); IllegalArgumentException for an odd length or a non-hex digit. */
    public static byte[] a(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + (2 * i));
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
