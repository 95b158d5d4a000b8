/*
 * Gathers independent static helpers for file trees, OkHttp request bodies, camera release, JSON
 * parsing and model conversion, alongside abstract hooks that subclasses fill in for intent
 * creation, result handling and image fetching. The only helper with state is isInstantApp2, which
 * caches its answer in two static fields guarded by the class lock. Defaults are given for
 * getExtraMap and getProducerKey, which return null, and for onProducerFinished, which does
 * nothing.
 */
package app.camera2;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.view.Surface;

import androidx.appcompat.content.res.AppCompatResources;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.config.ConfigProvider;
import app.core.SupportHelpers;
import app.interop.DataSource;
import app.rules.files.FileRulesListener;

import okhttp3.internal.Util;

import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.google.gson.JsonParseException;

import kotlin.text.Charsets;


import java.io.File;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import io.fotoapparat.parameter.FocusMode;
import io.fotoapparat.hardware.CameraDevice;
import io.fotoapparat.hardware.Device;

import com.google.gson.JsonElement;

import quizresult.CompletionStatus;
import quizsummary.QuizSummaryState;

import app.review.api.RalvoZoResponse;

import app.reviews.RalvoZo;

import ru.mibevia.pdd.android.app.RestartActivity;

import com.google.gson.JsonParser;

import com.google.gson.stream.JsonReader;


import xq.Intrinsics;

public abstract class CameraUtils {
    /**
     * Cache pair for isInstantApp2. The stored answer is reused only while cachedContext is the
     * very same application context object.
     */
    public static Boolean cachedInstantApp;
    public static Context cachedContext;
    public static Context globalContext;

    /**
     * Visits a tree in both pre-order and post-order: onFileChanged fires before a directory's
     * children and onFileRemoved after them, while plain files get onFileAdded. For example, dir a
     * holding file b yields changed(a), added(b), removed(a).
     */
    public static void walkDirectory(File dir, FileRulesListener fileRulesListener) {
        fileRulesListener.onFileChanged(dir);
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable directory or a non-directory, so the children
        // are skipped but both directory callbacks still fire.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    walkDirectory(file, fileRulesListener);
                } else {
                    fileRulesListener.onFileAdded(file);
                }
            }
        }
        fileRulesListener.onFileRemoved(dir);
    }

    // Marks equal to 0 are treated as missing
    public static final RalvoZo convertToModel(RalvoZoResponse ralvoZoResponse) {
        // Each mark stays null unless its raw value is nonzero. For example, theoryMark 4 and
        // practiceMark 0 become 4 and null.
        Integer theoryMark = null;
        Integer practiceMark = null;
        Integer managementMark = null;
        Integer id = Integer.valueOf(ralvoZoResponse.id);
        Integer schoolId = Integer.valueOf(ralvoZoResponse.schoolId);
        String schoolName = ralvoZoResponse.schoolName;
        Boolean isRecommended = Boolean.valueOf(ralvoZoResponse.isRecommended);
        String text = ralvoZoResponse.text;
        String url = ralvoZoResponse.url;
        int theory = ralvoZoResponse.theoryMark;
        if (theory != 0) {
            theoryMark = Integer.valueOf(theory);
        }
        int practice = ralvoZoResponse.practiceMark;
        if (practice != 0) {
            practiceMark = Integer.valueOf(practice);
        }
        int management = ralvoZoResponse.managementMark;
        if (management != 0) {
            managementMark = Integer.valueOf(management);
        }
        // price is passed through unchanged, without the zero check applied to the marks.
        return new RalvoZo(id, schoolId, schoolName, isRecommended, text, url, theoryMark, practiceMark, managementMark, ralvoZoResponse.price);
    }

    public static void requireCondition(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception carries no message.
     */
    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public abstract Intent createIntent(DataSource dataSource, Object obj);

    public abstract com.facebook.imagepipeline.producers.FetchState createProducerContext(com.facebook.imagepipeline.producers.Consumer consumer, ProducerContext producerContext);

    public abstract int getPriority();

    public abstract Object handleResult(int resultCode, Intent intent);

    public abstract boolean isEnabled();

    public abstract void produceResults(com.facebook.imagepipeline.producers.FetchState producerState, NetworkFetcher.Callback callback);

    public Map getExtraMap(com.facebook.imagepipeline.producers.FetchState producerState, int size) {
        return null;
    }

    public androidx.activity.result.contract.ActivityResultContract.SynchronousResult getProducerKey(DataSource dataSource, Object obj) {
        return null;
    }

    public void onProducerFinished(com.facebook.imagepipeline.producers.FetchState producerState) {
    }

    /**
     * checkOffsetAndCount throws when byteCount is negative or exceeds bytes.length; otherwise the
     * body covers bytes 0 up to byteCount.
     */
    public static RequestBody createRequestBody(int byteCount, MediaType mediaType, byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        Util.checkOffsetAndCount(bytes.length, 0, byteCount);
        return RequestBody.create(bytes, mediaType, 0, byteCount);
    }

    /**
     * Encodes in UTF-8 unless the media type names its own charset. A media type without a charset
     * gets "; charset=utf-8" appended so the header matches the bytes. For example, text/plain
     * becomes text/plain; charset=utf-8, while text/plain; charset=utf-16 is kept and encodes in
     * UTF-16.
     */
    public static RequestBody toRequestBody(String str, MediaType mediaType) {
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // A null media type keeps UTF-8 and is passed on as null.
        if (mediaType != null) {
            Charset mediaTypeCharset = mediaType.charset(null);
            if (mediaTypeCharset == null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            } else {
                charset = mediaTypeCharset;
            }
        }
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return createRequestBody(bytes.length, mediaType, bytes);
    }

    /**
     * The intent targets RestartActivity inside the caller's own package and carries the current
     * process id under the extra key RestartActivity.main_pid.
     */
    public static Intent createRestartIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), RestartActivity.class.getName());
        intent.setFlags(268435456);
        intent.putExtra("RestartActivity.main_pid", android.os.Process.myPid());
        return intent;
    }

    /**
     * Children are deleted depth-first before the directory itself, because File.delete does not
     * remove a non-empty directory. Only the top file's delete result is returned and child
     * results are ignored, so false can still mean part of the tree was removed.
     */
    public static boolean deleteRecursively(File file) {
        File[] files;
        if (file.isDirectory() && (files = file.listFiles()) != null) {
            for (File child : files) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public static final CompletionStatus toCompletionStatus(QuizSummaryState quizSummaryState) {
        Intrinsics.checkNotNullParameter(quizSummaryState, "<this>");
        // A quiz that is not completed gives FAILED; a completed one with any mistakes gives
        // PARTIALLY_COMPLETED; one completed with zero mistakes gives COMPLETED. For example,
        // isCompleted true with mistakesCount 2 yields PARTIALLY_COMPLETED.
        return !quizSummaryState.isCompleted ? CompletionStatus.FAILED : (quizSummaryState.isCompleted && quizSummaryState.mistakesCount != 0) ? CompletionStatus.PARTIALLY_COMPLETED : CompletionStatus.COMPLETED;
    }

    public static Drawable loadVectorDrawable(int resId, Context context) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * A call with the same application context object returns the cached Boolean. Any other
     * context clears the cache, queries PackageManager.isInstantApp and stores the new pair.
     * Synchronizing on the class keeps the two static fields consistent across threads.
     */
    public static synchronized boolean isInstantApp2(Context applicationContext) {
        Context context;
        boolean instantApp;
        Boolean bool;
        context = applicationContext.getApplicationContext();
        Context context2 = cachedContext;
        if (context2 != null && (bool = cachedInstantApp) != null && context2 == context) {
            return bool.booleanValue();
        }
        cachedInstantApp = null;
        instantApp = context.getPackageManager().isInstantApp();
        cachedInstantApp = instantApp;
        cachedContext = context;
        return instantApp;
    }

    /**
     * Linear interpolation where fraction 0 gives startValue and 1 gives endValue. For example,
     * lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5. Fractions outside 0..1 extrapolate rather
     * than clamp.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return fraction * endValue + (1.0F - fraction) * startValue;
    }

    public static JsonElement parseJson(JsonReader reader) {
        // Relaxes the reader while parsing and restores its mode afterwards; a too deep or too
        // large source fails with JsonParseException.
        return JsonParser.parseReader(reader);
    }

    /**
     * The preview is stopped before the surface and the camera are released. Each lateinit field
     * is checked before use, so a device that was never opened fails with
     * UninitializedPropertyAccessException.
     */
    public static final void releaseCamera(Device releaseCamera, CameraDevice camera2Device) {
        Intrinsics.checkNotNullParameter(releaseCamera, "<this>");
        Intrinsics.checkNotNullParameter(camera2Device, "cameraDevice");
        // The getClass call only forces a NullPointerException when characteristics is null; the
        // value is not used otherwise.
        camera2Device.characteristics.getClass();
        SupportHelpers.logCaller();
        Camera camera = camera2Device.camera;
        if (camera == null) {
            Intrinsics.throwUninitializedPropertyAccessException("camera");
            throw null;
        }
        camera.stopPreview();
        SupportHelpers.logCaller();
        Surface surface2 = camera2Device.surface;
        if (surface2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("surface");
            throw null;
        }
        surface2.release();
        Camera camera2 = camera2Device.camera;
        if (camera2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("camera");
            throw null;
        }
        camera2.release();
        // A fresh, uncompleted deferred for the next selected camera.
        releaseCamera.selectedCameraDevice = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }

    /**
     * Reads one attribute through the Animation_Activity style and returns -1 when it resolves to
     * no resource. The TypedArray is recycled before returning, as Android requires.
     */
    public static int resolveResourceId(int attr, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return resourceId;
    }

    /**
     * Maps each FocusMode singleton to a fixed lowercase name by equality checks in order. Any
     * mode not listed throws NoWhenBranchMatchedException.
     */
    public static final String toFocusModeName(FocusMode focusMode) {
        if (focusMode.equals(FocusMode.Edof.INSTANCE)) {
            return "edof";
        }
        if (focusMode.equals(FocusMode.Auto.INSTANCE)) {
            return "auto";
        }
        if (focusMode.equals(FocusMode.Macro.INSTANCE)) {
            return "macro";
        }
        if (focusMode.equals(FocusMode.Fixed.INSTANCE)) {
            return "fixed";
        }
        if (focusMode.equals(FocusMode.Infinity.INSTANCE)) {
            return "infinity";
        }
        if (focusMode.equals(FocusMode.ContinuousFocusVideo.INSTANCE)) {
            return "continuous-video";
        }
        if (focusMode.equals(FocusMode.ContinuousFocusPicture.INSTANCE)) {
            return "continuous-picture";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds an insertion-ordered map from each ConfigProvider's key and value pair. A null
     * collection gives an empty map, and pairs with a null value are skipped. A repeated key
     * overwrites the earlier value but keeps that key's first position.
     */
    public static final LinkedHashMap collectToMap(AbstractCollection collection) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (collection != null) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                kotlin.Pair config = ((ConfigProvider) it.next()).getConfig();
                Object value = config.getSecond();
                if (value != null) {
                    linkedHashMap.put(config.getFirst(), value);
                }
            }
        }
        return linkedHashMap;
    }
}
