/*
 * loadRecommendations sends a question request to the server. It merges the caller's tags with
 * every value from a ValueSource, encodes the request as JSON and sends it as a GetQuestionMethod.
 * It then reads the reply through a ResponseMapper and maps it to one of three question models,
 * and any missing required field fails fast. run takes one encoded image through Fresco's decode
 * step: optional downsampling, a size guard for GIFs, decoding, listener reports, then delivery of
 * a closeable reference to the decoder's consumer. execute asks the work scheduler to upload again
 * with the next attempt number.
 */
package app.scheduling;

import app.autoupdate.papers.AutoUpdateController;
import app.dispatch2.SwitchHolder;
import app.downsample.DownsampleSetting;
import app.holder.ComponentHolder;
import app.images2.HttpResponse;
import kotlinx.serialization.json.Json;
import app.queue.ConnectivityChecker;
import app.survey2.TextAnswerOption;
import app.survey2.TextMultipleAnswerOption;
import app.survey2.TextMultipleQuestion;
import app.survey2.TextQuestion;
import app.survey2.ThumbnailMultipleAnswerOption;
import app.survey2.ThumbnailMultipleQuestion;
import app.task.Task;
import com.google.android.datatransport.runtime.TransportContext;
import app.util.Utils;
import app.values.ValueSource;
import loading.DataLoader;
import loading.LoadResult;
import network.response.ResponseMapper;
import quiz.api.ApiAllIgnoreButton;
import quiz.api.ApiQuestionResponse;
import quiz.api.ApiQuizAnswerOption;
import quiz.api.ApiQuizQuestion;
import quiz.api.ApiQuizQuestionRequest;

import android.net.Uri;

import com.facebook.common.logging.FLog;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.JobScheduler;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener2;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.transcoder.DownsampleUtil;
import com.facebook.imageutils.BitmapUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.quiz.data.api.GetQuestionMethod;

/**
 * One class serves three roles, and each method casts the shared fields for its own role.
 * loadRecommendations (the question load) expects tags and a ConnectivityChecker. run (Fresco's decode job) expects the
 * decoder's state (ProgressiveDecodeState), the decode settings (DecodeProducerSettings)
 * and a good-parts count. execute expects a controller, a TransportContext and an attempt count.
 * Calling a method on an instance built for another role throws ClassCastException.
 */
public final class QuestionLoader implements Task, JobScheduler.JobRunnable, DataLoader,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Object> {
    /**
     * Holds the question level in the load role, the good-parts count in the decode role, and the
     * attempt count in execute.
     */
    public final int type;
    /**
     * Holds the tag map, the ProgressiveDecodeState or the AutoUpdateController, depending on the
     * role.
     */
    public final Object payload;
    /**
     * Holds the ConnectivityChecker, the DecodeProducerSettings or the TransportContext, matching
     * payload's role.
     */
    public final Object dependencies;

    /**
     * Constructor for loadRecommendations (the question load). Level is sent to the server as the request's question type.
     */
    public QuestionLoader(int level, Map tags, ConnectivityChecker networkChecker) {
        this.type = level;
        this.payload = tags;
        this.dependencies = networkChecker;
    }

    /**
     * Parameters come in the order payload, type, dependencies. ConnectivityRetryRunnable passes
     * (controller, attempt, context) here for the execute role.
     */
    public QuestionLoader(Object payload, int type, Object dependencies) {
        this.payload = payload;
        this.dependencies = dependencies;
        this.type = type;
    }

    /**
     * Each step is a blocking call, from building the request to reading the response. Any failure
     * in serialization, the request or mapping propagates out of this method, as do the validation
     * exceptions below.
     */
    @Override
    public LoadResult loadRecommendations() {
        Map tags = (Map) this.payload;
        ConnectivityChecker dependencies = (ConnectivityChecker) this.dependencies;
        // The request carries the tags as a LinkedHashMap produced by Utils.copyToLinkedMap.
        LinkedHashMap tagMap = Utils.copyToLinkedMap(tags);
        // Every value the ValueSource reports goes into the request next to the tags.
        Map values = ((ValueSource) dependencies.source).getAllValues();
        ApiQuizQuestionRequest apiQuestionRequest = new ApiQuizQuestionRequest(this.type, tagMap, values);
        // Encoding uses the serializer generated for ApiQuizQuestionRequest, with the Json
        // instance held by the checker.
        String jsonRequest = ((Json) dependencies.owner).encodeToString(ApiQuizQuestionRequest.Companion.serializer(), apiQuestionRequest);
        HttpResponse response = ((ComponentHolder) dependencies.delegate).buildRequest(new GetQuestionMethod(jsonRequest));
        // The mapper's result is cast to ApiQuestionResponse, so any other type ends this method
        // with ClassCastException.
        Object apiResponse = ((ResponseMapper) dependencies.target).read(response);
        ApiQuestionResponse question = (ApiQuestionResponse) apiResponse;
        Integer step = question.step;
        Integer totalSteps = question.totalSteps;
        ApiQuizQuestion apiQuizQuestion = question.question;
        // A missing question or a missing type leaves type null, which skips the switch and
        // reaches the final throw with "Illegal question type: null".
        String type = null;
        if (apiQuizQuestion != null)
            type = apiQuizQuestion.type;
        if (type != null) {
            // Each case value is compared first, and the equals check inside the case decides. A
            // different string with a matching hash breaks out to the final throw.
            switch (type.hashCode()) {
                case 1575464732:
                    if (type.equals("thumbnailMultiple")) {
                        List answerList = apiQuizQuestion != null ? apiQuizQuestion.answers : null;
                        List answers;
                        if (answerList != null) {
                            // collectionSizeOrDefault returns the list's size for a collection, so
                            // the new list starts with exactly enough room.
                            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(answerList, 10));
                            for (Object item : answerList) {
                                ApiQuizAnswerOption apiQuizAnswerOption = (ApiQuizAnswerOption) item;
                                String id = apiQuizAnswerOption.id;
                                // A single answer missing its id, label or thumbnail URL aborts
                                // the whole load with IllegalArgumentException; no answer is
                                // skipped.
                                if (id == null)
                                    throw new IllegalArgumentException("answer id is null");
                                String label = apiQuizAnswerOption.label;
                                if (label == null)
                                    throw new IllegalArgumentException("answer label is null");
                                String thumbnailUrl = apiQuizAnswerOption.thumbnailUrl;
                                if (thumbnailUrl == null)
                                    throw new IllegalArgumentException("answer thumbnailUrl is null");
                                mapped.add(new ThumbnailMultipleAnswerOption(id, label, thumbnailUrl));
                            }
                            answers = mapped;
                        } else {
                            answers = null;
                        }
                        // A missing answers list becomes Kotlin's EmptyList, so a question with no
                        // answers is still accepted.
                        if (answers == null)
                            answers = EmptyList.INSTANCE;
                        String tag;
                        // Required fields are checked in the order tag, totalSteps, step, label. A
                        // response missing both tag and step reports only "tag is null".
                        if (apiQuizQuestion == null || (tag = apiQuizQuestion.tag) == null)
                            throw new IllegalStateException("tag is null");
                        if (totalSteps == null)
                            throw new IllegalStateException("totalSteps is null");
                        int totalStepCount = totalSteps;
                        if (step == null)
                            throw new IllegalStateException("step is null");
                        int stepNumber = step;
                        String questionLabel = apiQuizQuestion.label;
                        if (questionLabel == null)
                            throw new IllegalStateException("question label is null");
                        ApiAllIgnoreButton apiAllIgnoreButton = apiQuizQuestion.allIgnoreButton;
                        // The ignore button is optional. A missing button or missing text gives a
                        // null ignore text, and the question is still built.
                        String ignoreText = apiAllIgnoreButton != null ? apiAllIgnoreButton.text : null;
                        // The question goes into the LoadResult's first argument; the second is
                        // always null on success.
                        return new LoadResult(new ThumbnailMultipleQuestion(tag, totalStepCount, stepNumber, questionLabel, answers, ignoreText), null);
                    }
                    break;
                case 3556653:
                    // Text answers need only an id and a label; thumbnail URL and description are
                    // ignored.
                    if (type.equals("text")) {
                        List answerList = apiQuizQuestion != null ? apiQuizQuestion.answers : null;
                        List answers;
                        if (answerList != null) {
                            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(answerList, 10));
                            for (Object item : answerList) {
                                ApiQuizAnswerOption apiQuizAnswerOption = (ApiQuizAnswerOption) item;
                                String id = apiQuizAnswerOption.id;
                                if (id == null)
                                    throw new IllegalArgumentException("answer id is null");
                                String label = apiQuizAnswerOption.label;
                                if (label == null)
                                    throw new IllegalArgumentException("answer label is null");
                                mapped.add(new TextAnswerOption(id, label));
                            }
                            answers = mapped;
                        } else {
                            answers = null;
                        }
                        if (answers == null)
                            answers = EmptyList.INSTANCE;
                        String tag;
                        if (apiQuizQuestion == null || (tag = apiQuizQuestion.tag) == null)
                            throw new IllegalStateException("tag is null");
                        if (totalSteps == null)
                            throw new IllegalStateException("totalSteps is null");
                        int totalStepCount = totalSteps;
                        if (step == null)
                            throw new IllegalStateException("step is null");
                        int stepNumber = step;
                        String questionLabel = apiQuizQuestion.label;
                        if (questionLabel == null)
                            throw new IllegalStateException("question label is null");
                        ApiAllIgnoreButton apiAllIgnoreButton = apiQuizQuestion.allIgnoreButton;
                        String ignoreText = apiAllIgnoreButton != null ? apiAllIgnoreButton.text : null;
                        return new LoadResult(new TextQuestion(tag, totalStepCount, stepNumber, questionLabel, answers, ignoreText), null);
                    }
                    break;
                case 385602141:
                    if (type.equals("textMultiple")) {
                        List answerList = apiQuizQuestion != null ? apiQuizQuestion.answers : null;
                        List answers;
                        if (answerList != null) {
                            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(answerList, 10));
                            for (Object item : answerList) {
                                ApiQuizAnswerOption apiQuizAnswerOption = (ApiQuizAnswerOption) item;
                                String id = apiQuizAnswerOption.id;
                                if (id == null)
                                    throw new IllegalArgumentException("answer id is null");
                                String label = apiQuizAnswerOption.label;
                                if (label == null)
                                    throw new IllegalArgumentException("answer label is null");
                                // The description is optional here, and a missing one becomes an
                                // empty string rather than an error.
                                String description = apiQuizAnswerOption.description;
                                if (description == null)
                                    description = "";
                                mapped.add(new TextMultipleAnswerOption(id, label, description));
                            }
                            answers = mapped;
                        } else {
                            answers = null;
                        }
                        if (answers == null)
                            answers = EmptyList.INSTANCE;
                        String tag;
                        if (apiQuizQuestion == null || (tag = apiQuizQuestion.tag) == null)
                            throw new IllegalStateException("tag is null");
                        if (totalSteps == null)
                            throw new IllegalStateException("totalSteps is null");
                        int totalStepCount = totalSteps;
                        if (step == null)
                            throw new IllegalStateException("step is null");
                        int stepNumber = step;
                        String questionLabel = apiQuizQuestion.label;
                        if (questionLabel == null)
                            throw new IllegalStateException("question label is null");
                        // This is checked after the shared fields, and only the textMultiple
                        // question requires a next-button label.
                        String nextButtonLabel = apiQuizQuestion.nextButtonLabel;
                        if (nextButtonLabel == null)
                            throw new IllegalStateException("nextButtonLabel can't be null for textMultiple question");
                        ApiAllIgnoreButton apiAllIgnoreButton = apiQuizQuestion.allIgnoreButton;
                        String ignoreText = apiAllIgnoreButton != null ? apiAllIgnoreButton.text : null;
                        // The argument order differs from the other two models: counts come first,
                        // then tag and label, and the answers come last.
                        return new LoadResult(new TextMultipleQuestion(totalStepCount, stepNumber, tag, questionLabel, nextButtonLabel, ignoreText, answers), null);
                    }
                    break;
            }
        }
        // Reached for a null type, for any type other than the three handled, and for a string
        // whose hash matches a case but whose text does not.
        throw new IllegalArgumentException("Illegal question type: " + type);
    }

    /**
     * A null image does nothing at all: no listener call, no consumer call.
     */
    @Override
    public void run(EncodedImage encodedImage, int status) {
        ProgressiveDecodeState decoder = (ProgressiveDecodeState) payload;
        DecodeProducerSettings producerContext = (DecodeProducerSettings) dependencies;
        int numberOfGoodPartsSoFar = type;
        ProducerContext consumer = decoder.producerContext;
        if (encodedImage != null) {
            ProducerContext settableProducerContext = consumer;
            ImageRequest imageRequest = settableProducerContext.getImageRequest();
            // The metadata is parsed before every read of format, width or height below, so each
            // value comes from parsed metadata.
            encodedImage.parseMetaData();
            settableProducerContext.setExtra("image_format", encodedImage.getImageFormat().getName());
            Uri uri = imageRequest.getSourceUri();
            if (uri != null) {
                uri.toString();
            }
            DownsampleSetting downsampleSetting = producerContext.downsampleSetting;
            // The resizingDone flag is status bit 16. With AUTO, an image already marked resized
            // keeps its sample size.
            boolean resizingDone = BaseConsumer.statusHasFlag(status, 16);
            // Downsample when the setting is ALWAYS, or when it is AUTO and the image is not yet
            // resized. Network URIs only qualify when downsampleEnabledForNetwork is set.
            if ((downsampleSetting == DownsampleSetting.ALWAYS || downsampleSetting == DownsampleSetting.AUTO && !resizingDone)
                    && (producerContext.downsampleEnabledForNetwork || !UriUtil.isNetworkUri(imageRequest.getSourceUri()))) {
                RotationOptions rotationOptions = imageRequest.getRotationOptions();
                // The sample size comes from the request's rotation and resize options, the image
                // itself, and this instance's type value passed as the last argument.
                encodedImage.setSampleSize(DownsampleUtil.determineSampleSize(rotationOptions, imageRequest.getResizeOptions(), encodedImage, numberOfGoodPartsSoFar));
            }
            // The scan number captured here is later handed to setImageExtras together with the
            // decoded image.
            int imageId = decoder.lastScheduledScanNumber;
            String resizeDescription = "unknown";
            ImageDecodeOptions decodeSettings = decoder.decodeOptions;
            ProducerListener2 listener = decoder.listener;
            encodedImage.parseMetaData();
            // Decoding happens only for JPEG data or the last result, and only while the decoder
            // is unfinished and the image is valid. A non-JPEG intermediate result is passed over.
            if ((encodedImage.getImageFormat() == DefaultImageFormats.JPEG || !BaseConsumer.isNotLast(status))
                    && (!decoder.finished && EncodedImage.isValid(encodedImage))) {
                encodedImage.parseMetaData();
                if (Intrinsics.areEqual(encodedImage.getImageFormat(), DefaultImageFormats.GIF)) {
                    encodedImage.parseMetaData();
                    long width = encodedImage.getWidth();
                    encodedImage.parseMetaData();
                    // Width is a long, so the product is computed in long arithmetic. For example,
                    // 5000 × 6000 × 4 bytes per pixel is 120,000,000, which exceeds 104,857,600
                    // (100 × 1024 × 1024) and fails before decoding.
                    if (width * encodedImage.getHeight() * BitmapUtil.getPixelSizeForBitmapConfig(decodeSettings.bitmapConfig) > 104857600L) {
                        encodedImage.parseMetaData();
                        int imageWidth = encodedImage.getWidth();
                        encodedImage.parseMetaData();
                        String message = "Image is too big to attempt decoding: w = " + imageWidth + ", h = " + encodedImage.getHeight()
                                + ", pixel config = " + decodeSettings.bitmapConfig + ", max bitmap size = 104857600";
                        IllegalStateException error = new IllegalStateException(message);
                        // A too-large GIF is reported in this order: the listener records the
                        // failure, the decoder is finished, and the consumer receives the same
                        // exception.
                        listener.onProducerFinishWithFailure(consumer, "DecodeProducer", error, null);
                        decoder.maybeFinish(true);
                        decoder.consumer.onFailure(error);
                        return;
                    }
                }
                encodedImage.parseMetaData();
                ImageFormat imageFormat = encodedImage.getImageFormat();
                String code = imageFormat.getName();
                encodedImage.parseMetaData();
                int width = encodedImage.getWidth();
                encodedImage.parseMetaData();
                // Gives a text such as "640x480" for the listener's extras.
                String imageSize = width + "x" + encodedImage.getHeight();
                String sampleSizeText = String.valueOf(encodedImage.getSampleSize());
                boolean isLast = BaseConsumer.isLast(status);
                // A result counts as final only when it is last and flag 8 is clear. Flag 4 marks
                // a placeholder.
                boolean isFinalResult = isLast && !BaseConsumer.statusHasFlag(status, 8);
                boolean isPlaceholder = BaseConsumer.statusHasFlag(status, 4);
                ResizeOptions resizeOptions = settableProducerContext.getImageRequest().getResizeOptions();
                if (resizeOptions != null) {
                    // Without resize options the description stays "unknown", for example
                    // "300x200" becomes available only when options exist.
                    resizeDescription = resizeOptions.width + "x" + resizeOptions.height;
                }
                // Once this point is reached, the finally closes encodedImage after success,
                // failure or an exception.
                try {
                    JobScheduler jobScheduler = decoder.jobScheduler;
                    long queueTime;
                    // Both timestamps are read under the scheduler's lock so that the queue time
                    // comes from one consistent state (getQueuedTime is synchronized on the scheduler).
                    synchronized (jobScheduler) {
                        queueTime = jobScheduler.getQueuedTime();
                    }
                    String uriString = consumer.getImageRequest().getSourceUri().toString();
                    // An intermediate result decodes only up to the decoder's intermediate end
                    // offset, using its current quality. A final or placeholder result uses the
                    // whole size at FULL_QUALITY.
                    int length = !isFinalResult && !isPlaceholder ? decoder.getIntermediateImageEndOffset(encodedImage) : encodedImage.getSize();
                    QualityInfo quality;
                    if (!isFinalResult && !isPlaceholder) {
                        quality = decoder.getQualityInfo();
                    } else {
                        quality = ImmutableQualityInfo.FULL_QUALITY;
                    }
                    // Start is reported after the queue time is read and right before decoding, so
                    // the listener's timing covers the decode.
                    listener.onProducerStart(consumer, "DecodeProducer");
                    CloseableImage decodedImage = null;
                    Exception error = null;
                    try {
                        ImageDecoder scanner = decoder.imageDecoder;
                        ImageDecodeOptions imageMaxSizeSpecification = decoder.decodeOptions;
                        decodedImage = scanner.decode(encodedImage, length, quality, imageMaxSizeSpecification);
                    } catch (DecodeException e) {
                        try {
                            EncodedImage failedImage = e.getEncodedImage();
                            String tag = decoder.tag;
                            FLog.w(tag, "%s, {uri: %s, firstEncodedBytes: %s, length: %d}", e.getMessage(), uriString,
                                    failedImage.getFirstBytesAsHexString(10), failedImage.getSize());
                            error = e;
                        } catch (Exception logError) {
                            error = logError;
                        }
                    } catch (Exception e) {
                        error = e;
                    }
                    // The failure extras are built with decodedImage still null, and the method
                    // returns before any result is delivered.
                    if (error != null) {
                        listener.onProducerFinishWithFailure(consumer, "DecodeProducer", error,
                                decoder.getExtraMap(decodedImage, queueTime, quality, isLast, code, imageSize, resizeDescription, sampleSizeText));
                        decoder.maybeFinish(true);
                        decoder.consumer.onFailure(error);
                        return;
                    }
                    // 0x10 is the same bit 16 tested earlier as resizingDone. It is set when a
                    // sample size other than 1 was applied, so downstream code sees the image as
                    // resized.
                    if (encodedImage.getSampleSize() != 1) {
                        status |= 0x10;
                    }
                    listener.onProducerFinishWithSuccess(consumer, "DecodeProducer",
                            decoder.getExtraMap(decodedImage, queueTime, quality, isLast, code, imageSize, resizeDescription, sampleSizeText));
                    // Extras are attached to the decoded image before it is wrapped in a
                    // reference.
                    decoder.setImageExtras(encodedImage, decodedImage, imageId);
                    CloseableReference<CloseableImage> closeableReference;
                    // A null decode result is delivered as a null reference, and the status is
                    // unchanged.
                    if (decodedImage == null) {
                        closeableReference = null;
                    } else {
                        // The reference factory wraps it with the default releaser and its leak handler.
                        closeableReference = decoder.referenceFactory.create(decodedImage);
                    }
                    try {
                        // The finish check uses the status after the resize bit was added, and it
                        // runs before the consumer is given the result.
                        decoder.maybeFinish(BaseConsumer.isLast(status));
                        decoder.consumer.onNewResult(closeableReference, status);
                    } finally {
                        // This method's reference is released once onNewResult returns, so a
                        // consumer that keeps the image has to hold its own reference.
                        CloseableReference.closeSafely(closeableReference);
                    }
                } finally {
                    encodedImage.close();
                }
            }
        }
    }

    /**
     * Runs as the offline branch's critical section in ConnectivityRetryRunnable. Stored attempt 2
     * schedules attempt 3 with the final flag false, and the result is always null.
     */
    @Override
    public Object execute() {
        AutoUpdateController helper = (AutoUpdateController) this.payload;
        TransportContext transportContext = (TransportContext) this.dependencies;
        int numberOfAttempts = this.type;
        ((SwitchHolder) helper.workScheduler).scheduleUpload(transportContext, numberOfAttempts + 1, false);
        return null;
    }
}
