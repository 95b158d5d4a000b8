package encoding;

/**
 * The lower-case hexadecimal digits, indexed by nibble value (0-15), for number-to-hex text.
 */
public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexChars() {
    }
}
