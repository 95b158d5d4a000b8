package text.bidi;

/**
 * Walks a text character by character (forward in {@link BidiFormatter#getEntryDirection}, backward
 * with {@link #previousDirectionality()}), giving each character's Unicode directionality; whole
 * code points are read, so supplementary characters get their real directionality.
 */
public final class BidiCharScanner {

    /** Directionality of the characters below U+0700, looked up once. */
    public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

    static {
        for (int i = 0; i < DIRECTIONALITY_CACHE.length; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int position;
    public char lastChar;

    public BidiCharScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** The directionality of the character before {@link #position}, which moves back over it. */
    public byte previousDirectionality() {
        lastChar = text.charAt(position - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, position);
            position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        position--;
        return lastChar < 0x700 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}
