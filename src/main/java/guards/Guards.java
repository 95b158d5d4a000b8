package guards;

import com.google.android.gms.common.internal.Preconditions;

/** Null checks in the form the app calls them, handing on to play-services' Preconditions. */
public final class Guards {

    private Guards() {
    }

    /** Returns {@code reference}; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Returns {@code reference}; throws NullPointerException with {@code message} when it is null. */
    public static <T> T requireNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
