/*
 * Gathers several unrelated callbacks in one class. run clears stored training results under the
 * session manager's lock: on the server only while online, then in the local caches.
 * compressBitmapToTape encodes a Bitmap and can pipe the bytes through a configured Compressor.
 * collapseRepeatedFrames shortens stack traces that contain repeating sections, and
 * updateCardCornerPadding sizes a card's padding from its background drawable. Many of the
 * remaining interface methods do nothing, only null-check an argument, or return a fixed value or
 * their input. No instance state is kept, so both constructors produce equivalent objects.
 */
package ru.mibevia.pdd.android.app.core.network.interact;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.cardview.widget.CardView;

import app.monitoring.StorageInfoProvider;
import app.nps.Counter;
import app.tasks.BgTask;
import app.tasks.ErrorCallback;

import release.Releasable;

import io.sentry.android.core.g0_2;
import io.sentry.cache.tape.c_2;
import io.sentry.DataCategory;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;
import io.sentry.clientreport.DiscardReason;
import io.sentry.clientreport.IClientReportRecorder;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import app.interop.HttpClient;


import app.sync2.ResultSyncManager;

import app.di10.AuthComponent;

import app.delegates2.ScopeRegistry;

import marathon.ui.MarathonScreen;

import app.paper.ActivityHost;

import versions.UsedVersionStorage;
import versions.DownloadedVersionStorage;

import analytics.TrainingResultAnalytics;

import pager.PagerHolder;

import calribex.presenter.StorageManager;

import app.sync.DelegatingAdapter;

import answers.AnswerShuffleStorage;

import imageformat.ImageFormat;

import compression.CompressionConfig;

import launcher.Compressor;

import app.shared.SlotHolder;

import app.photos.SelectedImages;

import supply.SizedSupplier;

import selection.SelectionRegistry;

import androidx.cardview.widget.CardDrawables;
import android.graphics.drawable.Drawable;

import ru.mibevia.pdd.android.app.core.network.api.ClearResultsMethod;

import runtime.Intrinsics;

public final class BackgroundTaskHelper implements BgTask, SizedSupplier, ErrorCallback, Releasable, IClientReportRecorder, SelectionRegistry, SelectedImages {

    /**
     * The counter is only null-checked and is not stored.
     */
    public BackgroundTaskHelper(Counter npsResolveCounter) {
        Intrinsics.checkNotNullParameter(npsResolveCounter, "npsResolveCounter");
    }

    public BackgroundTaskHelper() {
    }

    /**
     * Builds a MarathonScreen from its eleven collaborators, passed in the same order.
     * storageInfoProvider and activityHost are not null-checked here, unlike the other nine, so
     * they can reach the constructor as null.
     */
    public static MarathonScreen createDataSyncer(SlotHolder asyncBag,
            PagerHolder eventsRepository,
            UsedVersionStorage usedVersionStorage,
            DownloadedVersionStorage downloadedVersionStorage,
            StorageInfoProvider storageInfoProvider,
            TrainingResultAnalytics analyticsController,
            StorageManager paperStorageManager,
            StorageManager rulesStorageManager,
            ActivityHost activityHost,
            DelegatingAdapter successfulUpdateStorage,
            AnswerShuffleStorage badgeStorage) {
        Intrinsics.checkNotNullParameter(asyncBag, "asyncBag");
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        Intrinsics.checkNotNullParameter(usedVersionStorage, "usedVersionStorage");
        Intrinsics.checkNotNullParameter(downloadedVersionStorage, "downloadedVersionStorage");
        Intrinsics.checkNotNullParameter(analyticsController, "analyticsController");
        Intrinsics.checkNotNullParameter(paperStorageManager, "paperStorageManager");
        Intrinsics.checkNotNullParameter(rulesStorageManager, "rulesStorageManager");
        Intrinsics.checkNotNullParameter(successfulUpdateStorage, "successfulUpdateStorage");
        Intrinsics.checkNotNullParameter(badgeStorage, "badgeStorage");
        return new MarathonScreen(
                asyncBag,
                eventsRepository,
                usedVersionStorage,
                downloadedVersionStorage,
                storageInfoProvider,
                analyticsController,
                paperStorageManager,
                rulesStorageManager,
                activityHost,
                successfulUpdateStorage,
                badgeStorage);
    }

    /**
     * Encodes bitmap into out at the given quality, which Bitmap.compress takes as 0 to 100 and
     * ignores for PNG. When config is non-null, the encoded bytes then go through config.impl into
     * a second stream, and that stream is returned instead. out is closed in the finally block
     * even when the format is rejected, and an IOException from that close is ignored.
     */
    public static c_2 compressBitmapToTape(Bitmap bitmap,
            int quality,
            ImageFormat format,
            CompressionConfig config) {

        c_2 out = new c_2();
        try {
            Bitmap.CompressFormat compressFormat;
            // The mapping depends on ImageFormat's declaration order: ordinal 0 is JPEG, 1 is PNG
            // and 2 is WEBP. Reordering or inserting constants changes the output format, and any
            // higher ordinal throws IllegalArgumentException.
            switch (format.ordinal()) {
                case 0:
                    compressFormat = Bitmap.CompressFormat.JPEG;
                    break;
                case 1:
                    compressFormat = Bitmap.CompressFormat.PNG;
                    break;
                case 2:
                    compressFormat = Bitmap.CompressFormat.WEBP;
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported image format: " + format);
            }

            bitmap.compress(compressFormat, quality, out);
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                /* ignore */
            }
        }

        // Without a config, the encoded but uncompressed stream is returned as it is.
        if (config == null) {
            return out;
        }

        // compression
        final ByteArrayInputStream in = new ByteArrayInputStream(out.f());
        final c_2 compressed = new c_2();
        // Both branches of config.kind hand the same in and compressed to config.impl. An
        // IOException from the compressor is printed and not rethrown, so the caller still gets
        // compressed with whatever was written before the failure.
        switch (config.kind) {
            case 0: {
                final Compressor compressor = config.impl;
                try {
                    compressor.compress(in, compressed);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                final Compressor compressor = config.impl;
                try {
                    compressor.compress(in, compressed);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return compressed;
    }

    @Override
    public void onError(Throwable th) {
        g0_2.d("bg", "background exception", th);
    }

    /**
     * A non-Closeable argument raises ClassCastException before the try block, so only an
     * IOException from close is swallowed.
     */
    @Override
    public void closeQuietly(Object obj) {
        Closeable closeable = (Closeable) obj;
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            closeable.close();
        } catch (IOException e) {
        }
    }

    /**
     * Discarded events are not recorded; this overload and the one taking a count both ignore
     * their arguments.
     */
    @Override
    public void recordLostEvent(DiscardReason clientReport, DataCategory sentryHint) {
    }

    /**
     * Selection state is not stored; the call only null-checks the uri.
     */
    @Override
    public void setSelected(Uri uri, boolean z) {
        Intrinsics.checkNotNullParameter(uri, "imageUri");
    }

    /**
     * Returns a trace in which each run of a repeating frame sequence keeps at most ten copies.
     * For example, 15 consecutive copies of one recursive frame R come back as 10 frames of R.
     * When nothing was dropped, including for an empty array, the original array instance is
     * returned rather than a copy.
     */
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace) {
        HashMap<StackTraceElement, Integer> lastIndices = new HashMap<>();
        // trimmed cannot overflow, because each frame appended to it consumes at least one
        // distinct input frame.
        StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
        int trimmedSize = 0;
        int repeatCount = 1;
        int lastHandled;
        // lastIndices maps each frame to the index where it last started a step. A hit proposes
        // that the frames from that index up to the current one form a cycle of length index -
        // start.
        for (int index = 0; index < stackTrace.length; index = lastHandled + 1) {
            StackTraceElement element = stackTrace[index];
            Integer previousIndex = lastIndices.get(element);
            boolean repeated = false;
            if (previousIndex != null) {
                int start = previousIndex.intValue();
                int length = index - start;
                // The candidate cycle must fit before the end of the array, and all of its frames
                // must match the next length frames, before it counts as a repeat. A frame seen
                // earlier but not followed by a full copy of the cycle is kept as a single frame.
                if (index + length <= stackTrace.length) {
                    repeated = true;
                    for (int offset = 0; offset < length; offset++) {
                        if (!stackTrace[start + offset].equals(stackTrace[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int length = index - previousIndex.intValue();
                // keep at most ten copies of a repeated frame sequence
                if (repeatCount < 10) {
                    // repeatCount starts at 1 for the first occurrence, which is already copied,
                    // so nine further copies are appended. For R repeated 15 times, indices 1 to 9
                    // are copied and indices 10 to 14 are only skipped.
                    System.arraycopy(stackTrace, index, trimmed, trimmedSize, length);
                    trimmedSize += length;
                    repeatCount++;
                }
                // The whole matched cycle is consumed whether it was copied or not, so the next
                // step starts just after it.
                lastHandled = index + length - 1;
            } else {
                trimmed[trimmedSize] = stackTrace[index];
                trimmedSize++;
                // Any non-repeating frame resets the counter, so a later run of the same cycle
                // gets its own ten copies.
                repeatCount = 1;
                lastHandled = index;
            }
            // Recording the step's start index makes the next comparison measure the cycle from
            // its most recent copy.
            lastIndices.put(element, Integer.valueOf(index));
        }
        StackTraceElement[] result = new StackTraceElement[trimmedSize];
        System.arraycopy(trimmed, 0, result, 0, trimmedSize);
        return trimmedSize < stackTrace.length ? result : stackTrace;
    }

    /**
     * Listener registration is ignored; removeListener only null-checks its argument.
     */
    @Override
    public void addListener(Function2 function2) {
    }

    @Override
    public void recordLostEvent(DiscardReason clientReport, DataCategory sentryHint, long j) {
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    @Override
    public void removeListener(Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "selectObserver");
    }

    /**
     * Pushes the corner radius and the card's compat-padding and corner-overlap flags into the
     * background drawable, then sets the card padding. The padding is zero when compat padding is
     * off and is otherwise derived from the drawable. Math.ceil rounds the horizontal and vertical
     * values up, so a fractional inset such as 4.2 becomes 5 rather than 4.
     */
    public void updateCardCornerPadding(HttpClient cardViewDelegate, float cornerRadius) {
        Drawable backgroundCompat = (Drawable) cardViewDelegate.drawable;
        CardView cardView = (CardView) cardViewDelegate.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        CardDrawables.setPadding(backgroundCompat, cornerRadius, useCompatPadding, preventCornerOverlap);
        if (!cardView.getUseCompatPadding()) {
            cardViewDelegate.setPadding(0, 0, 0, 0);
            return;
        }
        // The drawable is read again after setPadding, so the padding and radius used are the ones
        // in place after that call.
        Drawable backgroundCompat2 = (Drawable) cardViewDelegate.drawable;
        float padding = CardDrawables.getPadding(backgroundCompat2);
        float radius = CardDrawables.getRadius(backgroundCompat2);
        int horizontalPadding = (int) Math.ceil((double) CardDrawables.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil((double) CardDrawables.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        cardViewDelegate.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Any non-null uri is reported as contained, since setSelected keeps no state to check
     * against.
     */
    @Override
    public boolean contains2(Uri imageUri) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        return true;
    }

    /**
     * Envelope and item losses are ignored, and attachReportToEnvelope returns its envelope
     * unchanged, so this class adds no client report.
     */
    @Override
    public void recordLostEnvelope(DiscardReason clientReport, SentryEnvelope appDatabase) {
    }

    @Override
    public void recordLostEnvelopeItem(DiscardReason clientReport, SentryEnvelopeItem sentryEvent) {
    }

    @Override
    public SentryEnvelope attachReportToEnvelope(SentryEnvelope appDatabase) {
        return appDatabase;
    }

    /**
     * Runs under the ResultSyncManager's monitor, so it cannot interleave with other code
     * synchronized on the same session object. The server request is sent only while connectivity
     * reports online, and clearCaches runs in both cases. An exception from execute or read skips
     * clearCaches and leaves the caches as they were.
     */
    @Override
    public Object run() {
        ResultSyncManager resultSyncManager = ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession();
        synchronized (resultSyncManager) {
            if (resultSyncManager.connectivity.isOnline()) {
                resultSyncManager.questionPostHandler.read(resultSyncManager.client.execute(new ClearResultsMethod()));
            }
            resultSyncManager.clearCaches();
        }
        return null;
    }

    /**
     * A fresh empty list is built on each call, so the size is always 0.
     */
    @Override
    public int size() {
        return new ArrayList<>().size();
    }
}
