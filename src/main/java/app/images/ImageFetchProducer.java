/*
 * Fresco network fetcher that hands all work to an OkHttpNetworkFetcher held in a kotlin Lazy, so
 * that fetcher is built on the first createFetchState or fetch call and is then shared by both.
 * fetch wraps the pipeline's callback in a role-0 MultiRoleAdapter, which passes responses and
 * cancellations through and turns IOExceptions into FrescoNetworkException.
 */
package app.images;

import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;

import app.images2.AppDatabase;
import app.screens.TaskDispatcher;

import kotlin.Lazy;

import xq.j;

public final class ImageFetchProducer extends BaseNetworkFetcher {

    public final AppDatabase appDatabase;

    public final Lazy fetcher;

    public ImageFetchProducer(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
        TaskDispatcher taskDispatcher = new TaskDispatcher(13, this);
        // The initializer is a TaskDispatcher given this producer; both overrides cast the Lazy's
        // value to OkHttpNetworkFetcher, so it has to produce one.
        this.fetcher = kotlin.LazyKt.lazy(taskDispatcher);
    }

    @Override
    public final FetchState createFetchState(Consumer consumer, ProducerContext producerContext) {
        j.e(consumer, "consumer");
        j.e(producerContext, "producerContext");
        return ((OkHttpNetworkFetcher) this.fetcher.getValue()).createFetchState(consumer, producerContext);
    }

    @Override
    public final void fetch(FetchState state, NetworkFetcher.Callback callback) {
        OkHttpNetworkFetcher.OkHttpNetworkFetchState fetchState = (OkHttpNetworkFetcher.OkHttpNetworkFetchState) state;
        j.e(fetchState, "fetchState");
        ((OkHttpNetworkFetcher) this.fetcher.getValue()).fetch(fetchState, new MultiRoleAdapter(callback));
    }
}
