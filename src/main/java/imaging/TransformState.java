package imaging;

import com.facebook.common.internal.ImmutableMap;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.JobScheduler;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.transcoder.ImageTranscodeResult;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The state that the resize-and-rotate step of the image pipeline reads: the downstream consumer,
 * whether resizing is on, the transcoder factory, the producer context, the job scheduler that
 * queued the step and the buffer factory the transcoded bytes are written to. Fresco keeps these
 * in private fields of its transforming consumer, so the app keeps its own copy here.
 */
public final class TransformState {
    public final Consumer<EncodedImage> consumer;
    public final boolean resizingEnabled;
    public final ImageTranscoderFactory transcoderFactory;
    public final ProducerContext producerContext;
    public final JobScheduler jobScheduler;
    public final PooledByteBufferFactory byteBufferFactory;

    public TransformState(Consumer<EncodedImage> consumer, boolean resizingEnabled,
            ImageTranscoderFactory transcoderFactory, ProducerContext producerContext,
            JobScheduler jobScheduler, PooledByteBufferFactory byteBufferFactory) {
        this.consumer = consumer;
        this.resizingEnabled = resizingEnabled;
        this.transcoderFactory = transcoderFactory;
        this.producerContext = producerContext;
        this.jobScheduler = jobScheduler;
        this.byteBufferFactory = byteBufferFactory;
    }

    /**
     * The extras reported with the producer's finish event, or null when the listener does not
     * want them.
     */
    public Map<String, String> extraMap(EncodedImage image, ResizeOptions resizeOptions,
            ImageTranscodeResult result, String transcoderId) {
        if (!producerContext.getProducerListener().requiresExtraMap(producerContext, "ResizeAndRotateProducer")) {
            return null;
        }
        String originalSize = image.getWidth() + "x" + image.getHeight();
        String requestedSize = resizeOptions != null ? resizeOptions.width + "x" + resizeOptions.height : "Unspecified";
        HashMap<String, String> map = new HashMap<>();
        map.put("Image format", String.valueOf(image.getImageFormat()));
        map.put("Original size", originalSize);
        map.put("Requested size", requestedSize);
        map.put("queueTime", String.valueOf(jobScheduler.getQueuedTime()));
        map.put("Transcoder id", transcoderId);
        map.put("Transcoding result", String.valueOf(result));
        return ImmutableMap.copyOf(map);
    }
}
