package enums;

/**
 * Helpers of enums kept as plain ints (an enum constant is stored as its ordinal + 1, so 0 means
 * "none").
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    /** The int values of an enum with {@code count} constants, in declaration order: 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of an enum constant stored as an int value. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
