/*
 * Adapts a Fresco producer into a data source. The constructor announces the request to the
 * listener and starts production. The producer's results, failures and progress come back through
 * the notify methods into the data source's own state. The listener hears of success only for an
 * accepted last result, of failure once, and of cancellation when the source is closed before it
 * finishes. The kind field decides whether results are closeable references that are cloned on
 * read and closed on release.
 */
package imagepipeline.consumer;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.BaseProducerContext;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.listener.RequestListener2;
import com.facebook.imagepipeline.producers.n0_2;

import com.facebook.datasource.AbstractDataSource;

import internal.Intrinsics;

import java.util.HashMap;

import com.facebook.common.references.CloseableReference;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

public final class ProducerConsumer extends AbstractDataSource {

    public final RequestListener2 listener;
    public final SettableProducerContext producerContext;

    public ProducerConsumer(Producer producer, SettableProducerContext producerContext, final RequestListener2 listener, int kind) {
        super();
        // These fields are set before production starts, because a producer that calls back
        // synchronously would otherwise reach an object that is only half set up.
        this.kind = kind;
        Intrinsics.checkNotNullParameter(producer, "producer");
        this.producerContext = producerContext;
        this.listener = listener;
        FrescoSystrace.isTracing();
        java.util.Map extras = producerContext.getExtras();
        FrescoSystrace.isTracing();
        // onRequestStart comes before produceResults, so the listener sees the start ahead of any
        // result or failure the producer reports.
        listener.onRequestStart(producerContext);
        FrescoSystrace.isTracing();
        // The consumer handed to the producer is an n0_2 instance built around this object.
        producer.produceResults(new n0_2(1, this), producerContext);
    }

    @Override
    public final boolean close() {
        // super.close() reports false when the source is already closed, so the cancellation below
        // is signalled at most once.
        if (!super.close()) {
            return false;
        }
        // A finished source needs no cancellation. Only an in-flight request gets the cancellation
        // callback and a cancelled context.
        if (!isFinished()) {
            RequestListener2 requestListener = this.listener;
            SettableProducerContext context = this.producerContext;
            requestListener.onRequestCancellation(context);
            context.cancel();
        }
        return true;
    }

    @Override
    public void closeResult(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 releases the reference the data source held; the other kinds own nothing
                // to release.
                CloseableReference.closeSafely((CloseableReference) obj);
                return;
            default:
                return;
        }
    }

    @Override
    public Object getResult() {
        switch (this.kind) {
            case 0:
                // Each read returns a fresh clone, so the caller owns that clone and must close it
                // while the source keeps its own copy. A null result stays null.
                return CloseableReference.cloneOrNull((CloseableReference) super.getResult());
            default:
                return super.getResult();
        }
    }

    // 0: results are closeable references that get cloned on read and closed on release
    public final int kind;

    public final void notifyProducerResult(Object obj, int status, ProducerContext producerContext) {
        Intrinsics.checkNotNullParameter(producerContext, "producerContext");
        // isLast reads the final-result flag from the status bits, so intermediate results update
        // the source without reporting success.
        boolean isLast = BaseConsumer.isLast(status);
        // setResult refuses results once the source is closed or finished. Success goes to the
        // listener only when a final result is actually accepted.
        if (setResult(obj, isLast, ((BaseProducerContext) producerContext).getExtras()) && isLast) {
            this.listener.onRequestSuccess(this.producerContext);
        }
    }


    /** A failure of the production: recorded once, then the listener hears of it. */
    public final void notifyProducerFailure(Throwable throwable) {
        // This uses the extras of this object's own context. setFailure rejects a failure after
        // close or finish, and a rejected failure is not reported.
        if (setFailure(throwable, producerContext.getExtras())) {
            this.listener.onRequestFailure(this.producerContext, throwable);
        }
    }

    public final void notifyProducerProgress(float progress) {
        // Progress only goes into the data source's own tracking; the listener is not told.
        setProgress(progress);
    }
}
