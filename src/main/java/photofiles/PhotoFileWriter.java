package photofiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a taken photo's JPEG bytes into the target file, replacing what was there. */
public final class PhotoFileWriter {
    public final File file;

    public PhotoFileWriter(File file) {
        this.file = file;
    }

    public final File write(byte[] jpeg) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(jpeg);
        } finally {
            out.close();
        }
        return file;
    }
}
