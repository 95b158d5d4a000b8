package holder;

import java.io.IOException;

/**
 * Told about an I/O failure of a background step (reading or writing a file, a network stream).
 */
public interface Tracker {
    void onIoError(IOException error);
}
