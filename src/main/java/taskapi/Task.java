package taskapi;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * A source of content that is read as a stream when needed (DispatchingCallback over a picked
 * file: the file's stream).
 */
public interface Task {
    InputStream openInputStream() throws FileNotFoundException;
}
