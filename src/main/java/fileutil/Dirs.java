package fileutil;

import java.io.File;

/** Directory helpers for the content store. */
public final class Dirs {

    private Dirs() {
    }

    /**
     * Creates the directory at {@code path}, with its missing parents, when it does not exist yet;
     * returns it, or null when it could not be made.
     */
    public static File ensureExists(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.isDirectory() ? dir : null;
    }
}
