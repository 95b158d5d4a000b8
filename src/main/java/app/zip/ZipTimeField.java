package app.zip;

/** One time stamp of a zip entry (raw NTFS file time) while its extra field is read; null until read. */
public final class ZipTimeField {
    public Long value;
}
