package app.core;

import io.fotoapparat.result.PendingResult;
import io.fotoapparat.result.Photo;

import java.util.concurrent.Callable;

import photofiles.PhotoFileWriter;

/**
 * A step run on the camera's pending-result executor. Kind 11 (the only one the app builds) waits
 * for the taken photo and writes its JPEG into the target file, returning that file.
 */
public final class CallableTask implements Callable<Object> {
    public final Object target;
    public final int kind;
    public final Object source;

    public CallableTask(Object target, int kind, Object source) {
        this.target = target;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object call() throws Exception {
        // kind 11: save the awaited photo with the file writer.
        Photo photo = (Photo) ((PendingResult) source).await();
        return ((PhotoFileWriter) target).write(photo.encodedImage);
    }
}
