package content;

import java.io.IOException;
import java.io.InputStream;

/**
 * Content that a disk-cache write copies into its file (SwitchHolder.writeToFile): the stream is
 * opened once per write; null means the content is gone.
 */
public interface Payload {
    InputStream openStream() throws IOException;
}
