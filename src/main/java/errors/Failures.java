package errors;

import java.util.Iterator;

/** Errors for states the code does not expect. */
public final class Failures {
    private Failures() {
    }

    /** The error for an element found where none may be; names the element. */
    public static IllegalStateException unexpectedElement(Iterator<?> it) {
        return new IllegalStateException("Unexpected element: " + it.next());
    }
}
