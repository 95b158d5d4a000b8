package fr;

import java.util.Comparator;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/** Short name for Kotlin's {@code StringsKt__StringsJVMKt} facade: each member hands on to the real one. */
public final class t_2 {

    private t_2() {
    }

    /** String.CASE_INSENSITIVE_ORDER as Kotlin reads it (the companion receiver was dropped). */
    public static Comparator N() {
        return StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
    }

    /** regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase), called offsets first. */
    public static boolean P(int thisOffset, int otherOffset, int length, String text, String other,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** replace(text, oldValue, newValue) with ignoreCase false. */
    public static String R(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean T(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
