/*
 * Callback that receives the IOException an operation failed with.
 */
package launcher;

import java.io.IOException;

public interface ErrorListener {
    void onError(IOException error);
}
