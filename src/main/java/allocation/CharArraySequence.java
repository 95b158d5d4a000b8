/*
 * Wraps a char array as a CharSequence whose characters and length are read straight from the
 * array, with no copying or bounds checks of its own.
 */
package allocation;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String string;

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return new String(this.chars, start, end - start);
    }

    @Override
    public final String toString() {
        // The String is built on the first call and cached, so changes made to chars after that do
        // not show in it.
        if (this.string == null) {
            this.string = new String(this.chars);
        }
        return this.string;
    }
}
