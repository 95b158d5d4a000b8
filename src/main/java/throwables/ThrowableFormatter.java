package throwables;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns an error into the parts of a crash event: its full stack trace as text, and its failure
 * parameters (the error class, its message and the class of its root cause).
 */
public final class ThrowableFormatter {

    private ThrowableFormatter() {
    }

    /** The stack trace as printed by {@link Throwable#printStackTrace()}, causes included. */
    public static String format(Throwable error) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        error.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }

    /** The failure parameters of the error, in a fixed order; a missing message stays null. */
    public static Map<String, Object> toParams(Throwable error) {
        Throwable root = error;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("exception", error.getClass().getName());
        params.put("message", error.getMessage());
        params.put("root_cause", root.getClass().getName());
        return params;
    }
}
