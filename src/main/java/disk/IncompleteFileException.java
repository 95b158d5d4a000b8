package disk;

import java.io.IOException;

/**
 * A cache file whose length on disk differs from the bytes written to it.
 */
public class IncompleteFileException extends IOException {

    public IncompleteFileException(String message) {
        super(message);
    }
}
