package app.scheduling;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.core.CloseableReferenceFactory;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.JobScheduler;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener2;

import java.util.HashMap;
import java.util.Map;

/**
 * The image-decode role's own copy of the state of Fresco's progressive decoder (a private class of
 * the library): where the decoded image goes, the request it belongs to, who is told
 * of the decode, the decode options, the decoder and reference factory, the job scheduler, and
 * whether the decode has finished. The whole encoded image is decoded at full quality (a local
 * image's decoder).
 */
public final class ProgressiveDecodeState {
    public final Consumer<CloseableReference<CloseableImage>> consumer;
    public final ProducerContext producerContext;
    public final String tag;
    public final ProducerListener2 listener;
    public final ImageDecodeOptions decodeOptions;
    public final ImageDecoder imageDecoder;
    public final CloseableReferenceFactory referenceFactory;
    public JobScheduler jobScheduler;
    public int lastScheduledScanNumber;
    public boolean finished;

    public ProgressiveDecodeState(Consumer<CloseableReference<CloseableImage>> consumer, ProducerContext producerContext,
            String tag, ImageDecodeOptions decodeOptions, ImageDecoder imageDecoder,
            CloseableReferenceFactory referenceFactory) {
        this.consumer = consumer;
        this.producerContext = producerContext;
        this.tag = tag;
        this.listener = producerContext.getProducerListener();
        this.decodeOptions = decodeOptions;
        this.imageDecoder = imageDecoder;
        this.referenceFactory = referenceFactory;
    }

    /** How many bytes of an intermediate result are decoded: all of them. */
    public int getIntermediateImageEndOffset(EncodedImage encodedImage) {
        return encodedImage.getSize();
    }

    /** The quality of an intermediate result: full. */
    public QualityInfo getQualityInfo() {
        return ImmutableQualityInfo.FULL_QUALITY;
    }

    /** After the last result the decode is finished: progress is complete and no job runs any more. */
    public void maybeFinish(boolean isLast) {
        synchronized (this) {
            if (!isLast || finished) {
                return;
            }
            consumer.onProgressUpdate(1.0f);
            finished = true;
        }
        if (jobScheduler != null) {
            jobScheduler.clearJob();
        }
    }

    /** The decode's extras for the producer listener (null when it does not want them). */
    public Map<String, String> getExtraMap(CloseableImage image, long queueTime, QualityInfo quality, boolean isFinal,
            String imageFormatName, String encodedImageSize, String requestImageSize, String sampleSize) {
        if (!listener.requiresExtraMap(producerContext, tag)) {
            return null;
        }
        Map<String, String> extras = new HashMap<>();
        extras.put("queueTime", String.valueOf(queueTime));
        extras.put("hasGoodQuality", String.valueOf(quality.isOfGoodEnoughQuality()));
        extras.put("isFinal", String.valueOf(isFinal));
        extras.put("encodedImageSize", encodedImageSize);
        extras.put("imageFormat", imageFormatName);
        extras.put("requestedImageSize", requestImageSize);
        extras.put("sampleSize", sampleSize);
        if (image instanceof CloseableStaticBitmap) {
            CloseableStaticBitmap bitmap = (CloseableStaticBitmap) image;
            extras.put("bitmapSize", bitmap.getUnderlyingBitmap().getWidth() + "x" + bitmap.getUnderlyingBitmap().getHeight());
            extras.put("byteCount", bitmap.getSizeInBytes() + "");
        }
        return extras;
    }

    /** Records the encoded image's size and the decode's scan on the request, and hands the request's extras to the image. */
    public void setImageExtras(EncodedImage encodedImage, CloseableImage image, int scanNumber) {
        producerContext.setExtra("encoded_width", encodedImage.getWidth());
        producerContext.setExtra("encoded_height", encodedImage.getHeight());
        producerContext.setExtra("encoded_size", encodedImage.getSize());
        producerContext.setExtra("last_scan_num", scanNumber);
        if (image != null) {
            image.setImageExtras(producerContext.getExtras());
        }
    }
}
