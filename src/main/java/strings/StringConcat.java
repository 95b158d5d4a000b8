package strings;

/**
 * Joins the parts of a message text: the String form in order, the char form as prefix, text and
 * closing char (a quoted value), the int form with the number between prefix and suffix.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(char close, String prefix, String text) {
        return prefix + text + close;
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
