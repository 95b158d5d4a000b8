package bundles;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Reads the answer of a finished request task whose result is a Bundle (the messaging registration
 * call: the token, or the error it reports).
 */
public interface BundleProvider {
    Object readResponse(Task task) throws IOException;
}
