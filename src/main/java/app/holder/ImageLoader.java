package app.holder;

import java.io.IOException;

/**
 * Told when a network load fails, with the I/O error that ended it.
 */
public interface ImageLoader {

    void onFailure(IOException e);
}
