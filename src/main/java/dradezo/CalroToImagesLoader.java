package dradezo;

import as.d0_2;
import as.f0_2;
import as.x_2;

import analytics.TrainingResultAnalytics;

import app.main.MixedTaskHandler;

import app.calroto.CalroToImage;

import app.tasks.BgTask;

import ec.AnalyticsEvent;

import es.n_2;

import kotlin.Unit;

import java.io.FileNotFoundException;
import java.util.LinkedHashSet;
import java.util.List;

import jq.u_2;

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
        // Holding the repository lock for the whole batch stops two loaders from computing the
        // same missing set and downloading the same images twice.
        synchronized (repository) {
            MixedTaskHandler mixedTaskHandler = (MixedTaskHandler) repository.imageStore;
            LinkedHashSet<CalroToImage> imagesMissing = mixedTaskHandler.getMissingImages();
            if (!imagesMissing.isEmpty()) {
                ((TrainingResultAnalytics) repository.analytics).analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_photo_loading), Integer.valueOf(R.string.paid_themes_label_loading_start), null, null, null, 248));
                for (CalroToImage calroToImage : imagesMissing) {
                    j5.a_2 requestBuilder = new j5.a_2(2, (byte) 0);
                    requestBuilder.G(calroToImage.url);
                    ma.g_2 request = new ma.g_2(requestBuilder);
                    // Requests run one after another on this thread, so the lock is held for the
                    // full network time of the batch.
                    d0_2 response = new n_2((x_2) repository.httpClient, request).f();
                    try {
                        f0_2 body = response.g;
                        // A failed response or empty body is logged with the URL and skipped; the
                        // rest of the batch continues.
                        if (!response.G || body == null) {
                            TrainingResultAnalytics analytics = (TrainingResultAnalytics) repository.analytics;
                            String str = calroToImage.url;
                            j.e(str, "url");
                            analytics.analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_photo_loading), Integer.valueOf(R.string.paid_themes_label_loading_photo_error), u_2.U(new kotlin.Pair("image_url", str)), null, null, 240));
                        } else {
                            ((MixedTaskHandler) repository.imageStore).saveImage(calroToImage.name, body.k());
                        }
                    } catch (Throwable th) {
                        // Any exception closes the response before rethrowing, which aborts the
                        // remaining images and the success event.
                        a.a_2.h(response, th);
                        throw th;
                    }
                    // Closed on the normal path too, so each image releases its connection before
                    // the next request.
                    response.close();
                }
                ((TrainingResultAnalytics) repository.analytics).analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_photo_loading), Integer.valueOf(R.string.paid_themes_label_loading_success), null, null, null, 248));
            }
        }
        // The result carries no data; callers use it only to mark completion.
        return Unit.INSTANCE;
    }
}
