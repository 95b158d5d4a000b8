package app.request;

import com.norlavia.android.httpbox.annotation.CompressionSpecs;
import com.norlavia.android.httpbox.annotation.ImageSpecs;
import com.norlavia.android.httpbox.annotation.RotationSpecs;

/**
 * One file part of a multipart request, read from a {@code @MultipartFile} field of a request
 * model: the part's form name, file name, content (a URI, File, ByteBuffer or other value), media
 * type, and the image specs (size, compression, rotation) its field declares, if any.
 */
public final class MultipartItem {
    public final String name;
    public final String fileName;
    public final Object value;
    public final String type;
    public final ImageSpecs imageSpecs;
    public final CompressionSpecs compressionSpecs;
    public final RotationSpecs rotationSpecs;

    public MultipartItem(String name, String fileName, Object value, String type, ImageSpecs imageSpecs,
            CompressionSpecs compressionSpecs, RotationSpecs rotationSpecs) {
        this.name = name;
        this.fileName = fileName;
        this.value = value;
        this.type = type;
        this.imageSpecs = imageSpecs;
        this.compressionSpecs = compressionSpecs;
        this.rotationSpecs = rotationSpecs;
    }
}
