package platform;

import android.content.Context;

/**
 * A platform that knows the application context (set when the app initialises the HTTP stack), so
 * that bundled assets such as the public suffix list can be opened.
 */
public interface ContextProvider {

    /** The application context, or null while it is not initialised. */
    Context getContext();
}
