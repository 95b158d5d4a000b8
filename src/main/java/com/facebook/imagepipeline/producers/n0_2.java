package com.facebook.imagepipeline.producers;

import imagepipeline.consumer.ProducerConsumer;

/**
 * The app's R8-merged small consumer class that sits in Fresco's producers package (not Fresco
 * API): one instance is one of several consumers, told apart by its kind. Kind 1: the consumer a
 * {@link ProducerConsumer} data source hands its producer (as Fresco's producer-to-data-source
 * adapter does): results, failure and progress go to the data source; a cancellation must come
 * from the data source's own close.
 */
public final class n0_2 extends BaseConsumer<Object> {

    public final int kind;
    public final Object owner;

    public n0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    protected void onNewResultImpl(Object newResult, int status) {
        ProducerConsumer source = (ProducerConsumer) owner;
        source.notifyProducerResult(newResult, status, source.producerContext);
    }

    @Override
    protected void onFailureImpl(Throwable throwable) {
        ((ProducerConsumer) owner).notifyProducerFailure(throwable);
    }

    @Override
    protected void onCancellationImpl() {
        if (!((ProducerConsumer) owner).isClosed()) {
            throw new IllegalStateException();
        }
    }

    @Override
    protected void onProgressUpdateImpl(float progress) {
        ((ProducerConsumer) owner).notifyProducerProgress(progress);
    }
}
