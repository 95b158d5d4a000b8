package imagepipeline.consumer;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.BaseProducerContext;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.producers.a0_2;
import com.facebook.imagepipeline.producers.n0_2;

import datasource.BaseDataSource;

import internal.Intrinsics;

import java.util.HashMap;

import references.CloseableRef;

import tracing.TextBinder;

/**
 * Data source driven by a producer; the constructor starts production immediately, so results can
 * arrive before the caller gets the instance back.
 */
public final class ProducerConsumer extends BaseDataSource {

    public final a0_2 listener;
    public final SettableProducerContext producerContext;

    public ProducerConsumer(Producer producer, SettableProducerContext producerContext, final a0_2 listener, int kind) {
        super();
        this.kind = kind;
        Intrinsics.checkNotNullParameter(producer, "producer");
        this.producerContext = producerContext;
        this.listener = listener;
        TextBinder.isTracing();
        HashMap extras = producerContext.f;
        TextBinder.isTracing();
        // The listener hears of the request before produceResults runs, so its start event always
        // precedes any result event.
        listener.j(producerContext);
        TextBinder.isTracing();
        producer.produceResults(new n0_2(1, this), producerContext);
    }

    @Override
    public final boolean close() {
        if (!super.close()) {
            return false;
        }
        // Only an unfinished source is cancelled; closing after the last result sends no
        // cancellation to the listener or context.
        if (!isFinished()) {
            a0_2 requestListener = this.listener;
            SettableProducerContext context = this.producerContext;
            requestListener.h(context);
            context.e();
        }
        return true;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0 every result handed back here is released, so holders must use the
                // clone from getResult.
                CloseableRef.closeSafely((CloseableRef) obj);
                return;
            default:
                return;
        }
    }

    @Override
    public Object getResult() {
        switch (this.kind) {
            case 0:
                // Each read returns a fresh clone that the caller must close; a null result stays
                // null.
                return CloseableRef.cloneOrNull((CloseableRef) super.getResult());
            default:
                return super.getResult();
        }
    }

    // 0: results are closeable references that get cloned on read and closed on release
    public final int kind;

    public final void notifyProducerResult(Object obj, int status, ProducerContext producerContext) {
        Intrinsics.checkNotNullParameter(producerContext, "producerContext");
        boolean isLast = BaseConsumer.a(status);
        // The listener's success event fires only when the result was accepted and the status
        // marks it as the last one.
        if (setResult(obj, isLast, ((BaseProducerContext) producerContext).f) && isLast) {
            this.listener.d(this.producerContext);
        }
    }

}
