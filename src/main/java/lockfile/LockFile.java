package lockfile;

/**
 * The file that locks a named resource across processes: its path is the lock name plus ".lck".
 */
public final class LockFile {
    public String path;
}
