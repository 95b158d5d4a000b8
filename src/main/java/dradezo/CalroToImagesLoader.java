/*
 * Background task that downloads each image the repository's image store reports as missing and
 * saves it under its name, tracking analytics events at the start, on each failed download and at
 * the end. All of the work runs while holding the repository's monitor, so any other code
 * synchronized on the same repository waits for the whole batch. An IOException from a call, or
 * any throwable while handling a response, leaves run() at once, so later images are not fetched
 * and no success event is tracked.
 */
package dradezo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import analytics.TrainingResultAnalytics;

import app.main.MixedTaskHandler;

import app.calroto.CalroToImage;

import app.tasks.BgTask;

import analytics.event.AnalyticsEvent;


import kotlin.Unit;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.MapsKt;

import calribex.presenter.CalroToImagesRepository;

import ru.mibevia.pdd.android.app.R;

import xq.j;

public final class CalroToImagesLoader implements BgTask {
    public final List dorneNo;
    public final CalroToImagesRepository calroToImagesRepository;

    public CalroToImagesLoader(List dorneNo, CalroToImagesRepository calroToImagesRepository) {
        j.e(dorneNo, "dorneNo");
        j.e(calroToImagesRepository, "calroToImagesRepository");
        this.dorneNo = dorneNo;
        this.calroToImagesRepository = calroToImagesRepository;
    }

    @Override // app.tasks.BgTask
    public final Object run() throws FileNotFoundException {
        CalroToImagesRepository repository = this.calroToImagesRepository;
        synchronized (repository) {
            // imageStore, analytics and httpClient are cast to MixedTaskHandler,
            // TrainingResultAnalytics and OkHttpClient; an object of another type there fails with
            // ClassCastException.
            MixedTaskHandler mixedTaskHandler = (MixedTaskHandler) repository.imageStore;
            LinkedHashSet<CalroToImage> imagesMissing = mixedTaskHandler.getMissingImages();
            // With nothing missing, no request is made and no analytics event at all is tracked.
            if (!imagesMissing.isEmpty()) {
                ((TrainingResultAnalytics) repository.analytics).analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_photo_loading), Integer.valueOf(R.string.paid_themes_label_loading_start), null, null, null, 248));
                for (CalroToImage calroToImage : imagesMissing) {
                    // Each image is fetched from its own url with a plain GET, the default method
                    // of Request.Builder.
                    Request request = new Request.Builder().url(calroToImage.url).build();
                    Response response;
                    try {
                        // execute() blocks the task's thread until the response arrives, so images
                        // download one after another.
                        response = ((OkHttpClient) repository.httpClient).newCall(request).execute();
                    } catch (IOException e) {
                        // Unchecked in the Kotlin original: the failure leaves run() as it is.
                        throw CalroToImagesLoader.<RuntimeException>sneakyThrow(e);
                    }
                    try {
                        ResponseBody body = response.body();
                        // A status outside 2xx or an absent body counts as a failure: an error
                        // event carrying the image url is tracked and nothing is saved; otherwise
                        // the body's bytes are saved under the image's name.
                        if (!response.isSuccessful() || body == null) {
                            TrainingResultAnalytics analytics = (TrainingResultAnalytics) repository.analytics;
                            String str = calroToImage.url;
                            j.e(str, "url");
                            analytics.analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_photo_loading), Integer.valueOf(R.string.paid_themes_label_loading_photo_error), MapsKt.mapOf(new kotlin.Pair("image_url", str)), null, null, 240));
                        } else {
                            ((MixedTaskHandler) repository.imageStore).saveImage(calroToImage.name, body.bytes());
                        }
                    } catch (Throwable th) {
                        // The response is closed with the original throwable kept as the primary
                        // one, and then that throwable is rethrown.
                        kotlin.io.CloseableKt.closeFinally(response, th);
                        throw CalroToImagesLoader.<RuntimeException>sneakyThrow(th);
                    }
                    // Closing on the normal path releases the connection before the next image is
                    // requested.
                    response.close();
                }
                ((TrainingResultAnalytics) repository.analytics).analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_photo_loading), Integer.valueOf(R.string.paid_themes_label_loading_success), null, null, null, 248));
            }
        }
        // Returned the same way whether or not any image was downloaded.
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged (as the Kotlin original does) from a method that
    // cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
