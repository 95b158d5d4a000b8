/*
 * One Function1 class whose kind, fixed at construction, selects the handler invoke runs against
 * the bound object b. The handlers cover error reporting, two permission-result handlers, job
 * cancellation, a startup trace, finishing a navigation screen and table invalidation. Each branch
 * casts both its argument and b to the types its kind expects, so a mismatched kind and receiver
 * fails with ClassCastException. Every branch returns Unit.
 */
package app.ui.theme;

import photo.CameraPhotoDelegate;
import app.result.PermissionDeclined;
import app.result.ResultListener;
import app.analytics6.ErrorTrackerFactory;
import navigation.NavigationController;
import app.media.PermissionScreenPresenter;
import permission.ResultBinding;
import app.permission.PermissionIdentity;
import app.startup.StartupEvent;
import app.startup.StartupInfo;
import app.traces.TraceFactory;
import app.trace.CacheOutcome;
import app.trace.LaunchSource;
import app.trace.LaunchType;
import app.trace.TraceSession;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;


public final class SheetSlideCallback extends xq.i implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "p0");
                ((ErrorTrackerFactory) ((ComponentFactory) this.b).errorTrackerFactory.get()).composite.report(th);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                PermissionScreenPresenter permissionScreenPresenter = (PermissionScreenPresenter) this.b;
                permissionScreenPresenter.getClass();
                if (ResultBinding.allGranted(list)) {
                    permissionScreenPresenter.saveFormData();
                } else {
                    Iterable<PermissionIdentity> iterable = list;
                    // Names are collected from every result in the list, not only from the denied
                    // ones, and they decide which toast is shown.
                    ArrayList arrayList = new ArrayList(jq.l_2.b0(iterable, 10));
                    for (PermissionIdentity permissionIdentity : iterable) {
                        arrayList.add(permissionIdentity.name);
                    }
                    // Toast choice, traced: a single entry named CAMERA gives the camera text, and
                    // a single entry with any other name keeps the files text. Two or more entries
                    // that include CAMERA give the photo text, and several entries without CAMERA
                    // keep the files text.
                    int messageRes = R.string.drom_image_picker_multiselectgallery_files_permission_toast;
                    if (arrayList.size() == 1) {
                        if (Intrinsics.areEqual(jq.j.g0(arrayList), "android.permission.CAMERA")) {
                            messageRes = R.string.drom_image_picker_multiselectgallery_camera_permission_toast;
                        }
                    } else if (arrayList.contains("android.permission.CAMERA")) {
                        messageRes = R.string.drom_image_picker_multiselectgallery_photo_permission_toast;
                    }
                    permissionScreenPresenter.permissionChecker.showMessage(messageRes);
                    permissionScreenPresenter.cameraHelper.onPermissionDenied();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // A coroutines job's failure handler (ir.b1.l: kotlinx.coroutines, R8 name unmapped; nothing builds
                // kind 2): the receiver job is cancelled with the throwable as the cause.
                java.util.concurrent.CancellationException cause = new java.util.concurrent.CancellationException(String.valueOf(obj));
                // A freshly created exception has no cause yet, so initCause succeeds and keeps
                // the original throwable reachable from the cancellation.
                cause.initCause((Throwable) obj);
                ((kotlinx.coroutines.Job) this.b).cancel(cause);
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                CameraPhotoDelegate photoCameraDelegate = (CameraPhotoDelegate) this.b;
                photoCameraDelegate.getClass();
                if (ResultBinding.allGranted(list)) {
                    photoCameraDelegate.takePhoto();
                } else {
                    // When no callback is set, the denial is dropped without notice.
                    ResultListener resultListener = photoCameraDelegate.errorCallback;
                    if (resultListener != null) {
                        resultListener.onResult(new PermissionDeclined(ResultBinding.toDeniedList(list)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                StartupInfo startupInfo = (StartupEvent) obj;
                Intrinsics.checkNotNullParameter(startupInfo, "p0");
                TraceSession traceSession = (TraceSession) this.b;
                traceSession.getClass();
                Map params = startupInfo.params;
                Object sourceValue = params.get("source");
                LaunchType startType = null;
                // Only a value of the expected type counts; a missing key or a value of another
                // type yields null.
                LaunchSource startSource = sourceValue instanceof LaunchSource ? (LaunchSource) sourceValue : null;
                Set outcomes = EmptySet.INSTANCE;
                // Both source and type are required. With a source but no type, the source outcome
                // built here is discarded and outcomes stays empty.
                if (startSource != null) {
                    CacheOutcome sourceOutcome = new CacheOutcome(startSource);
                    Object typeValue = params.get("type");
                    if (typeValue instanceof LaunchType) {
                        startType = (LaunchType) typeValue;
                    }
                    if (startType != null) {
                        outcomes = kotlin.collections.ArraysKt.toSet(new CacheOutcome[]{sourceOutcome, new CacheOutcome(startType)});
                    }
                }
                // Empty outcomes send an exception to secondListener instead of creating a trace.
                // Otherwise the trace for the session id goes to firstListener.
                if (outcomes.isEmpty()) {
                    traceSession.secondListener.invoke(new IllegalStateException("Не удалось получить source или type для старта приложения"));
                } else {
                    traceSession.firstListener.invoke(TraceFactory.create("Старт приложения", startupInfo.session.id, outcomes));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationController navigationController = ((host.ContextHolder) this.b).controller;
                Unit unit = (Unit) obj;
                // The Unit argument is ignored; -1 is Activity.RESULT_OK, and it is sent with no
                // result data.
                navigationController.finishWithResult(-1, null);
                return Unit.INSTANCE;
            }
            default: {
                Set invalidatedIds = (Set) obj;
                Intrinsics.checkNotNullParameter(invalidatedIds, "p0");
                // Room's invalidation tracker (x1.i) keeps its observer map private (nothing in the
                // app builds this kind): the invalidated table ids are turned into the tracker's table
                // names and the tracker tells its own observers, each only of the tables it watches;
                // an empty set notifies nobody.
                androidx.room.InvalidationTracker tracker = (androidx.room.InvalidationTracker) this.b;
                String[] tableNames = tracker.getTableNames$room_runtime_release();
                java.util.LinkedHashSet<String> invalidatedNames = new java.util.LinkedHashSet<>();
                for (Object tableId : invalidatedIds) {
                    // Each id indexes the tracker's table-name array, so an id outside that array
                    // throws ArrayIndexOutOfBoundsException. The LinkedHashSet drops repeated
                    // names and keeps them in the order first seen.
                    invalidatedNames.add(tableNames[((Number) tableId).intValue()]);
                }
                if (!invalidatedNames.isEmpty()) {
                    tracker.notifyObserversByTableNames$room_runtime_release(invalidatedNames);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only kind is kept here. It picks the branch of invoke and cannot change afterwards.
     */
    public SheetSlideCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }
}
