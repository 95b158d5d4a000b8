/*
 * Parses an image stream's EXIF tags once, in the constructor; getOrientation then reads from the
 * parsed data without touching the stream again.
 */
package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads the EXIF orientation tag of an image stream (1 to 8; 1 when absent). */
public final class ExifReader {
    public final ExifInterface exif;

    public ExifReader(InputStream input) throws IOException {
        if (input == null) {
            throw new IOException("no image stream");
        }
        try {
            this.exif = new ExifInterface(input);
        } finally {
            input.close();
        }
    }

    public final int getOrientation() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }
}
