package a;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers merged into one class by the minifier; each hands on to the library that has it.
 */
public final class a_2 {

    private a_2() {
    }

    /** Logs an error line under the tag. */
    public static void d(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    /** Skips exactly n bytes of the stream, reading through it when skip alone falls short. */
    public static long M(InputStream stream, long n) throws IOException {
        return com.facebook.common.util.StreamUtil.skip(stream, n);
    }

    /** Closes the resource after a failure, keeping the close error as a suppressed one. */
    public static void h(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
