package app.adapters;


import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.ColorSpace;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import app.autoupdate.papers.AutoUpdateController;

import app.core.CapacityConfig;

import crashlog.EventLogger;
import app.core2.UploadCallback;


import app.dispatch2.Analytics;

import app.dispatch3.DispatchingCallback;

import app.interop.ComponentWrapper;
import androidx.fragment.app.Fragment;
import app.interop.SessionStore;

import app.prefs.PrimitivePreference;

import com.facebook.common.references.CloseableReference;

import app.result.di.ImageAttachmentAdapter;

import app.session.model.OldSessionQuestion;

import app.status.KnownFormats;
import app.status.StatusInfo;

import calribex.presenter.ContentManager;

import adapter.ItemBinder;
import adapter.ViewHolderFactory;


import callbacks.IndexedRunnable;

import checks.Checks;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.pool.KryoCallback;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.norlavia.android.dictionary.bulls.BullsDictionary;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import common2.ConnectionState;

import component.ComponentProvider;


import crash.CrashController;
import crash.TaskAwaiter;
import crash.UncaughtExceptionTask;


import cropping.CropCallback;

import androidx.sqlite.db.SupportSQLiteDatabase;


import com.facebook.drawee.drawable.OrientedDrawable;

import fragments.FragmentProvider;

import consent.ConsentKey;

import app.context.ContextHolder;

import image.jpeg.ScannerFactory;

import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imageformat.ImageFormat;

import io.sentry.android.core.g0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationBarView;
import fragment.LaunchedEntry;


import outcome.Completion;

import result.ResultCallback;

import ru.mibevia.pdd.android.app.R;

import text.StringBuilders;


import com.google.android.gms.tasks.Task;
import tasks.TaskContinuation;

import tests.AdTestPackage;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

import threads.ThreadGuard;

import com.google.android.gms.common.util.DefaultClock;

import triggers.Trigger;

import util.divisible.Divisibility;


import work.Job;

/**
 * Each method casts delegate to a different type, so only the methods matching the object passed
 * in are usable; any other throws ClassCastException.
 */
public final class CategoryInteractor implements TaskContinuation, ResultCallback, UploadCallback, MenuBuilder.Callback, ScannerFactory, ConnectionState, CropCallback, KryoCallback, ComponentProvider, components.ComponentProvider, Divisibility, Trigger, Job {
    public Object delegate;
    // The database a migration hands in, read by loadSessionQuestions.
    public SupportSQLiteDatabase database;
    /** The bottom bar's item-selected listener, for the bar's menu callback role (delegate = the bar). */
    public NavigationBarView.OnItemSelectedListener itemSelectedListener;
    /**
     * The image decoder role's platform decoder (Fresco's DefaultImageDecoder keeps its own private),
     * set where that role is built over the decoder.
     */
    public com.facebook.imagepipeline.platform.PlatformDecoder platformDecoder;

    public CategoryInteractor(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Disconnects every client first, then clears the validated scopes.
     */
    @Override
    public void begin() {
        // The delegate is the GMS client state manager (zabi); its client map and validated
        // scopes are package-private, so the shim does the two steps.
        com.google.android.gms.common.api.internal.ApiClientStates.begin((com.google.android.gms.common.api.internal.zabi) this.delegate);
    }

    /**
     * Under the manager's lock the connecting state replaces this one and begins, then the waiters
     * on the manager's connected condition are woken (the manager's lock, state and condition are
     * private to it, so the shim hands the step to the manager).
     */
    @Override
    public void connect() {
        com.google.android.gms.common.api.internal.ApiClientStates.connect((com.google.android.gms.common.api.internal.zabi) this.delegate);
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult outcome, com.google.android.gms.common.api.Api consentKey, boolean z) {
    }

    /**
     * A registration id wins over an unregistered value, which wins over an error. A null bundle,
     * or one with none of these keys, ends in SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object then(Task iid_task) throws IOException {
        // The delegate is firebase-iid's GmsRpc (this is its response continuation).
        ((com.google.firebase.iid.GmsRpc) this.delegate).getClass();
        BaseBundle bundle = (Bundle) iid_task.getResult();
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // The error value "RST" is reported as INSTANCE_ID_RESET, and any other error text is
        // passed through unchanged.
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        String valueOf = String.valueOf(bundle);
        // The capacity of 21 is the length of "Unexpected response: ", so the builder holds the
        // message without growing.
        g0_2.q("FirebaseInstanceId", StringBuilders.appendAndBuild(new StringBuilder(valueOf.length() + 21), "Unexpected response: ", valueOf), new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onMenuModeChange(MenuBuilder navigator) {
    }

    /**
     * Returns true when the listener rejects the item, so the bar leaves it unselected; false when
     * no listener is set or the listener accepts it.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder navigator, MenuItem item) {
        // The bar's selection listener: BottomNavigationView keeps it private, so this role reads
        // its own copy (set where the role is built over the bar).
        NavigationBarView.OnItemSelectedListener listener = this.itemSelectedListener;
        if (listener != null) {
            return !listener.onNavigationItemSelected(item);
        }
        return false;
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.delegate).context;
        io.sentry.hints.i hint = new io.sentry.hints.i();
        CapacityConfig config = new CapacityConfig(5);
        // The job's client (work.JobClient; h1's sync.SyncClient is the training sync client, another thing).
        return new work.JobClient(context, hint, config, 6);
    }

    @Override
    public void perform() {
        ContentManager contentManager = (ContentManager) this.delegate;
        // The content manager is the (fragment manager, fragment provider, arguments) kind: first,
        // second and third.
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) contentManager.first;
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = ((FragmentProvider) contentManager.second).create();
        // The content manager's arguments are merged only when the fragment already has a bundle,
        // and are dropped otherwise.
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            bundle.putAll((Bundle) contentManager.third);
        }
        transaction.replace(R.id.training_content, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Passes the current level and 4 to Divisibility.isDivisible.
     */
    public boolean hasMinimumLevel() {
        return Divisibility.isDivisible(((AdTestPackage) this.delegate).getLevel(), 4);
    }

    @Override
    public CloseableImage createScanner(EncodedImage encodedImage, int i, QualityInfo qualityInfo, com.facebook.imagepipeline.common.ImageDecodeOptions options) {
        encodedImage.parseMetaData();
        ImageFormat imageFormat = encodedImage.getImageFormat();
        // The delegate is Fresco's DefaultImageDecoder (this is its default-decoder role).
        com.facebook.imagepipeline.decoder.DefaultImageDecoder router = (com.facebook.imagepipeline.decoder.DefaultImageDecoder) this.delegate;
        Boolean bool = Boolean.FALSE;
        ColorSpace colorSpace;
        // The color space is only taken from the image while the flag is set
        if (bool) {
            options.getClass();
            encodedImage.parseMetaData();
            colorSpace = encodedImage.getColorSpace();
        } else {
            options.getClass();
            colorSpace = null;
        }
        // parseMetadata is called before each metadata field is read.
        if (imageFormat == KnownFormats.STATIC) {
            // The decoder keeps its platform decoder private: this role reads its own copy.
            CloseableReference reference = this.platformDecoder.decodeJPEGFromEncodedImageWithColorSpace(encodedImage, options.bitmapConfig, null, i, colorSpace);
            CloseableStaticBitmap image;
            // If building the image throws, the reference is closed with closeSafely and the error
            // is rethrown.
            try {
                reference.getClass();
                encodedImage.parseMetaData();
                int rotationAngle = encodedImage.getRotationAngle();
                encodedImage.parseMetaData();
                int exifOrientation = encodedImage.getExifOrientation();
                image = new CloseableStaticBitmap(reference, qualityInfo, rotationAngle, exifOrientation);
                // Kept only where the image extras list allows the key.
                image.setImageExtra("is_rounded", bool);
            } catch (Throwable th) {
                CloseableReference.closeSafely(reference);
                throw th;
            }
            // On success the local reference is still closed before the image is returned.
            reference.close();
            return image;
        }
        if (imageFormat == KnownFormats.SIZE_CHECKED) {
            encodedImage.parseMetaData();
            // A width or height of -1 means that dimension is unknown, and either one being
            // unknown rejects the image.
            if (encodedImage.getWidth() != -1) {
                encodedImage.parseMetaData();
                if (encodedImage.getHeight() != -1) {
                    options.getClass();
                    return router.decodeStaticImage(encodedImage, options);
                }
            }
            throw new DecodeException("image width or height is incorrect", encodedImage);
        } else if (imageFormat == KnownFormats.PASSTHROUGH) {
            options.getClass();
            return router.decodeStaticImage(encodedImage, options);
        } else {
            // Ignored formats yield null rather than an image, and callers must handle that.
            if (imageFormat == KnownFormats.IGNORED) {
                return null;
            }
            if (imageFormat == ImageFormat.UNKNOWN) {
                throw new DecodeException("unknown image format", encodedImage);
            }
            // Any format not matched above falls back to the default decoder.
            return router.decodeStaticImage(encodedImage, options);
        }
    }

    /**
     * The measurement service's upload callback: the delegate is the service (zznv), which keeps its
     * upload-result step package-private; the shim hands the outcome to it. That step runs on the
     * service's worker thread and needs its pending upload ids: on 200/204 without an error the
     * uploaded bundles are deleted from the queue (a row that will not delete fails the step unless
     * it is retryable), the success time is stored and the next upload scheduled or run; otherwise
     * the failure time (and, for 503/429, the backoff time) is stored and the bundles stay queued.
     */
    @Override
    public void onUploadResult(String str, int i, Throwable th, byte[] bArr, Map map) {
        com.google.android.gms.measurement.internal.MeasurementUploads.onUploadResult(
                (com.google.android.gms.measurement.internal.zznv) this.delegate, str, i, th, bArr);
    }

    /**
     * Holding the controller's monitor means concurrent crashes are handled one at a time, and the
     * crashing thread blocks until its task finishes.
     */
    public void handleUncaughtException(AutoUpdateController autoUpdateController, Thread thread, Throwable th) {
        CrashController controller = (CrashController) this.delegate;
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            ThreadGuard.check();
            long currentTimeMillis = System.currentTimeMillis();
            // The common worker of the controller's Crashlytics workers.
            com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker worker =
                    ((com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers) controller.workers).common;
            UncaughtExceptionTask task = new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, autoUpdateController);
            Task result;
            // The handling is queued behind pending work (the worker chains it on its tail under its
            // lock), then awaited
            result = worker.submitTask(task);
            try {
                TaskAwaiter.await(result);
            } catch (TimeoutException unused) {
                g0_2.d("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                g0_2.d("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Granted maps to 0 and denied to -1, matching PackageManager.PERMISSION_GRANTED and
     * PERMISSION_DENIED. Keys and values come from the same map, so their positions line up.
     */
    @Override
    public void onResult(Object obj) {
        String who;
        Map map = (Map) obj;
        SessionStore sessionStore = (SessionStore) this.delegate;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // The oldest pending request is consumed even if its fragment no longer exists, and the
        // result is then dropped.
        LaunchedEntry request = (LaunchedEntry) sessionStore.pendingPermissionRequests.pollFirst();
        if (request == null) {
            g0_2.p("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        who = request.who;
        int requestCode = request.requestCode;
        Fragment fragment = sessionStore.fragmentStore.findByWho(who);
        if (fragment == null) {
            g0_2.p("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(requestCode, strArr, iArr);
    }

    /**
     * The call is added to the client's pending queue, to run once the client connects (the queue
     * is package-private to the client, so the shim adds it).
     */
    @Override
    public com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl enqueue(com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl questionOrderRecord) {
        return com.google.android.gms.common.api.internal.ApiClientStates.enqueue((com.google.android.gms.common.api.internal.zabi) this.delegate, questionOrderRecord);
    }

    @Override
    public Object execute(Kryo kryo) {
        return kryo.readObject((Input) this.delegate, BullsDictionary.class);
    }

    /**
     * The post happens under the client's monitor. The method returns Completion.INSTANCE without
     * waiting for the runnable.
     */
    @Override
    public Object run() {
        work.JobClient client = (work.JobClient) this.delegate;
        synchronized (client) {
            client.dispatcher.post(new IndexedRunnable(15, client));
        }
        return Completion.INSTANCE;
    }

    /**
     * Checks the level after this one, so level 3 passes 4 to the check.
     */
    public boolean hasNextMinimumLevel() {
        return Divisibility.isDivisible(((AdTestPackage) this.delegate).getLevel() + 1, 4);
    }

    /**
     * Stores level plus one, so a level of 3 becomes 4; there is no upper bound.
     */
    public void advanceLevel() {
        AdTestPackage testPackage = (AdTestPackage) this.delegate;
        int level = testPackage.getLevel() + 1;
        ((PrimitivePreference) testPackage.levelPreference).set(level);
    }

    public CategoryInteractor() {
    }

    public CategoryInteractor(com.google.android.gms.measurement.internal.zznv uploadService, String location) {
        this.delegate = uploadService;
    }

    public Drawable toDrawable(CloseableImage closeableImage) {
        try {
            FrescoSystrace.isTracing();
            // Images that are not bitmaps give null, with mark still called in finally.
            if (!(closeableImage instanceof CloseableBitmap)) {
                return null;
            }
            CloseableBitmap closeableBitmap = (CloseableBitmap) closeableImage;
            BitmapDrawable fastBitmapDrawable = new BitmapDrawable((Resources) this.delegate, ((CloseableStaticBitmap) closeableBitmap).getUnderlyingBitmap());
            // A rotation of 0 or -1 needs no rotated wrapper. Otherwise the wrapper takes both the
            // rotation and the EXIF orientation.
            if (((CloseableStaticBitmap) closeableBitmap).getRotationAngle() != 0 && ((CloseableStaticBitmap) closeableBitmap).getRotationAngle() != -1) {
                return new OrientedDrawable(fastBitmapDrawable, ((CloseableStaticBitmap) closeableBitmap).getRotationAngle(), ((CloseableStaticBitmap) closeableBitmap).getExifOrientation());
            }
            // EXIF orientation 1 is normal and 0 is undefined; any other value needs the rotated
            // wrapper.
            if (((CloseableStaticBitmap) closeableBitmap).getExifOrientation() != 1 && ((CloseableStaticBitmap) closeableBitmap).getExifOrientation() != 0) {
                return new OrientedDrawable(fastBitmapDrawable, ((CloseableStaticBitmap) closeableBitmap).getRotationAngle(), ((CloseableStaticBitmap) closeableBitmap).getExifOrientation());
            }
            return fastBitmapDrawable;
        } finally {
            FrescoSystrace.isTracing();
        }
    }

    /**
     * API 30 and above uses the API 30 controller; older versions use the wrapper.
     */
    public CategoryInteractor(View view) {
        // The keyboard controller of a window's insets controller (androidx SoftwareKeyboardController-
        // Compat): its public constructor picks the API 30 implementation over the view, or the
        // older one, by SDK level, as the two branches here did with its private Impl classes.
        this.delegate = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
    }

    public void dispatch(Object domainEffect, ViewHolderFactory holderFactory, ItemBinder itemBinder) {
        ((ImageAttachmentAdapter) this.delegate).addItem(domainEffect, holderFactory, itemBinder);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * The session id is bound as a query argument, not concatenated into the SQL.
     */
    public ArrayList<OldSessionQuestion> loadSessionQuestions(int sessionId) {
        Cursor cursor = this.database
                .query("SELECT * FROM session_question WHERE session_id = ?", new String[]{String.valueOf(sessionId)});
        ArrayList questions = new ArrayList();
        while (cursor.moveToNext()) {
            // is_correct and hint_used are true only when the stored value is exactly 1.
            questions.add(new OldSessionQuestion(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getInt(cursor.getColumnIndex("session_id")), cursor.getInt(cursor.getColumnIndex("order_id")), cursor.getLong(cursor.getColumnIndex("question_id")), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("answer_id"))), Boolean.valueOf(cursor.getInt(cursor.getColumnIndex("is_correct")) == 1), Boolean.valueOf(cursor.getInt(cursor.getColumnIndex("hint_used")) == 1), Long.valueOf(cursor.getLong(cursor.getColumnIndex("time_taken"))), cursor.getInt(cursor.getColumnIndex("category_id"))));
        }
        cursor.close();
        return questions;
    }
}
