package imagesource;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Where picked images are read from: opens a content or file uri through the content resolver. */
public class ImageSource {

    private final ContentResolver resolver;

    public ImageSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** A fresh stream of the image's bytes; the caller closes it. */
    public InputStream open(Uri uri) throws FileNotFoundException {
        InputStream stream = resolver.openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException("No content for " + uri);
        }
        return stream;
    }
}
