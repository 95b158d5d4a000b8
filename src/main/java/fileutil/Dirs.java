package fileutil;

import java.io.File;

/** Directory helpers for the content store. */
public final class Dirs {

    private Dirs() {
    }

    /** Creates the directory at {@code path}, with its missing parents, when it does not exist yet. */
    public static void ensureExists(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
