package fr;

/**
 * Kotlin's hex-digit table (kotlin.text HexExtensions' BYTE_TO_LOWER_CASE_HEX_DIGITS, private there):
 * for each byte value, its two lower-case hex chars packed as (high << 8) | low.
 */
public final class d_2 {

    public static final int[] a = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            a[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 0xF);
        }
    }

    private d_2() {
    }
}
