package fr;

import java.util.List;
import kotlin.text.StringsKt;

/** Short name for Kotlin's {@code StringsKt__StringsKt} facade: each member hands on to the real one. */
public final class m_2 {

    private m_2() {
    }

    /** contains(text, other, ignoreCase). */
    public static boolean W(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(text, string, startIndex, ignoreCase) with defaults; mask bit 4 = ignoreCase default. */
    public static int d0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** indexOfAny(text, chars, startIndex, ignoreCase). */
    public static int e0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank(text). */
    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim(text): the word without surrounding whitespace. */
    public static CharSequence g0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean k0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** requireNonNegativeLimit(limit). */
    public static void n0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** split(text, delimiters) with defaults; mask bit 2 = ignoreCase, bit 4 = limit default. */
    public static List p0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(text). */
    public static CharSequence x0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
