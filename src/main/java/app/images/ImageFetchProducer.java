package app.images;

import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.s0_2;
import com.facebook.imagepipeline.producers.v_2;

import app.images2.AppDatabase;
import app.screens.TaskDispatcher;

import kotlin.Lazy;

import xq.j;

/**
 * A fetch producer that hands work to a lazily created fetcher and passes results on through a
 * MultiRoleAdapter callback.
 */
public final class ImageFetchProducer extends yg.a_2 {

    public final AppDatabase appDatabase;

    public final Lazy fetcher;

    public ImageFetchProducer(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
        TaskDispatcher taskDispatcher = new TaskDispatcher(13, this);
        // The fetcher is built on first getValue, not in the constructor.
        this.fetcher = kotlin.LazyKt.lazy(taskDispatcher);
    }

    @Override
    public final v_2 g(com.facebook.imagepipeline.producers.c_2 consumer, s0_2 producerContext) {
        j.e(consumer, "consumer");
        j.e(producerContext, "producerContext");
        ((f5.b_2) this.fetcher.getValue()).getClass();
        return new f5.a_2(consumer, producerContext);
    }

    @Override
    public final void k(v_2 state, NetworkFetcher.Callback callback) {
        f5.a_2 fetchState = (f5.a_2) state;
        j.e(fetchState, "fetchState");
        ((f5.b_2) this.fetcher.getValue()).C(fetchState, new MultiRoleAdapter(callback));
    }
}
