/*
 * Punycode helpers for IDNA: the ACE prefix bytes, bias adaptation and digit encoding.
 */
package util.idna;

import okio.ByteString;

public abstract class Punycode {
    public static final ByteString ACE_PREFIX =
            ByteString.encodeUtf8("xn--");

    // Bias adaptation of the Punycode encoder (RFC 3492 constants)
    public static int adaptBias(int delta, int numPoints, boolean firstTime) {
        // The first adaptation divides by damp 700 and later ones by 2. Example: delta 1000,
        // numPoints 2, not first gives 500 + 250 = 750. One loop pass brings that to 21 with k 36,
        // so the result is 36 + 756/59 = 48.
        int scaled;
        if (firstTime) {
            scaled = delta /
                    700;
        } else {
            scaled = delta /
                    2;
        }
        // A numPoints of 0 throws ArithmeticException.
        int biased = scaled + scaled /
                numPoints;
        int k = 0;
        while (biased > 455) {
            biased /=
                    35;
            k += 36;
        }
        int result = k + (biased * 36) /
                (biased + 38);
        return result;
    }

    public static int encodeDigit(int b) {
        // Digits 0 to 25 map to 'a' to 'z' and 26 to 35 map to '0' to '9' (22 + 26 = 48); 36 or
        // more throws.
        if (b < 26) {

            return 97 + b;
        }

        if (!(b < 36)) {
        } else {

            return 22 + b;
        }
        String message = "unexpected digit: " + b;

        throw new IllegalStateException(message.toString());
    }

}
