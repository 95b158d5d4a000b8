package text;

/**
 * Joins the parts of a generated toString text in order.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
