package reports;

/** One file of a crash report's files payload: its name and its contents. */
public final class FileInfo {
    public final String filename;
    public final byte[] contents;

    public FileInfo(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
