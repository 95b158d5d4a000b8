/*
 * Downloads a URL synchronously with OkHttp and writes the response body into a file called name
 * inside directory file. A non-successful status, a missing body, or a name that resolves outside
 * the directory raises ImageDownloadingException. The response and the file sink are closed on
 * success and on failure, and closeFinally adds any close error to the original one. Every
 * throwable leaves through sneakyThrow, so downloadImage declares no checked exceptions.
 */
package images;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import ru.mibevia.pdd.content.autoupdate.data.paper.ImageDownloadingException;

import kotlin.io.CloseableKt;


public final class ImageDownloader implements SheetSlideCallback {
    public final OkHttpClient httpClient;

    public ImageDownloader(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public void downloadImage(File file, String name, String url) {
        try {
            Request.Builder slotHolder = new Request.Builder();
            slotHolder.url(url);
            Request componentHolder = slotHolder.build();
            // execute runs the call on the calling thread and blocks until the response arrives.
            Response response = new RealCall(this.httpClient, componentHolder, false).execute();
            try {
                ResponseBody body = response.body();
                // isSuccessful covers only status codes 200 to 299, so a 404 or a 500 is rejected
                // here.
                if (!response.isSuccessful() || body == null) {
                    throw new ImageDownloadingException("Image name - ".concat(name));
                }
                BufferedSource source = body.source();
                File target = new File(file, name);
                // Example: base /data/img with name "../x.png" gives the canonical path
                // /data/x.png. That path lacks the prefix "/data/img/", so the download is
                // rejected.
                if (!isInside(file, target)) {
                    throw new ImageDownloadingException("Image name - ".concat(name));
                }
                // Okio.sink(File) creates the file, or truncates it if it already exists.
                BufferedSink sink = Okio.buffer(Okio.sink(target));
                try {
                    sink.writeAll(source);
                } catch (Throwable t) {
                    // Closes the sink, attaching any close error as suppressed, and then rethrows
                    // the original failure.
                    CloseableKt.closeFinally(sink, t);
                    throw t;
                }
                sink.close();
            } catch (Throwable t) {
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            // Closed only after the body has been fully copied into the file.
            response.close();
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw here exists only for Java's flow rules, and t
            // propagates unchanged, checked or not.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the same client that downloadImage uses.
     */
    @Override
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    private static boolean isInside(File base, File target) throws IOException {
        // A null base becomes the canonical path of the current working directory.
        String basePath = (base != null ? base : new File("")).getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator keeps siblings out: /data/img2/a.png does not start with
        // "/data/img/". A target equal to the base itself is also rejected.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the original throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
