package util;

import java.util.List;

/** Small string, list and resource helpers shared by unrelated callers. */
public final class Strings {

    private Strings() {
    }

    /** {@code a} followed by {@code b}. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** {@code a}, {@code b} and {@code c} joined in order. */
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /** {@code prefix} followed by the number, e.g. "measurement-3". */
    public static String numbered(int number, String prefix) {
        return prefix + number;
    }

    /** The element {@code offset} places from the end: 1 is the last one. */
    public static Object fromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    /** Closes the resource, passing on what closing throws. */
    public static void close(AutoCloseable resource) throws Exception {
        resource.close();
    }
}
