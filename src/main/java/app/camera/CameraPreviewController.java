/*
 * Owns the camera preview of a photo-taking screen and ties it to a lifecycle. The constructor
 * builds the Fotoapparat on the lens saved in isFrontalCamera and queues defaultConfiguration on
 * the camera executor. It also installs the shutter, lens-switch, flash and close listeners, which
 * read cameraManager, isFrontalCamera and controls back from this object. onStart queues a camera
 * state task, shows or hides a button by front-camera availability, and requests capabilities for
 * CameraZoomListener; onStop cancels unfinished camera tasks and queues the opposite state task.
 * zoomRange and zoomLevel are shared with the pinch listener, which reads and updates them.
 */
package app.camera;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics5.Analytic;
import app.autoupdate.papers.SyncAction;
import app.core.SupportHelpers;
import app.database.work.SwitchLambda;
import app.dispatch2.ZenbebexDatabaseHolder;
import io.fotoapparat.result.PendingResult;
import app.model.FileRef;
import app.tasks2.SwitchTask;
import app.ui.click.ThemeAdapterFactory;

import io.fotoapparat.Fotoapparat;
import cameracore.CameraStateTask;

import cameraparams.Flash;
import cameraparams.FocusMode;
import cameraparams.VariableZoom;

import capabilityroutines.LayoutInflater2;

import config.CameraConfiguration;

import io.fotoapparat.hardware.CameraExecutor;

import kotlin.jvm.functions.Function1;

import io.fotoapparat.hardware.Device;
import io.fotoapparat.hardware.ExecutorsKt;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import camera.characteristics.LensPosition;

import navigation.NavigationController;

import operations.Operation;

import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;

import selectors.ValueSelector;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class CameraPreviewController implements DefaultLifecycleObserver {
    /**
     * Built once in the static block and used as the base configuration by the constructor, the
     * lens switch and the flash toggle.
     */
    public static final CameraConfiguration defaultConfiguration;
    public final ZenbebexDatabaseHolder callbacks;
    public final Fotoapparat cameraManager;
    public final ThemeAdapterFactory controls;
    public final FocusView focusView;
    public final BooleanPreference isFrontalCamera;
    public VariableZoom zoomRange;
    /**
     * Current zoom factor: it starts at 0, and the pinch handler clamps the first product up to 1.
     */
    public float zoomLevel = 0.0f;

    static {
        CameraConfiguration emptyConfiguration = new CameraConfiguration(null, null, null, null, null, null, null, null, 1023);
        // Four focus-mode selectors, in the order PRIMARY, SECONDARY, TERTIARY, FALLBACK.
        Function1[] focusModes = {new ValueSelector(0, FocusMode.PRIMARY), new ValueSelector(0, FocusMode.SECONDARY),
                new ValueSelector(0, FocusMode.TERTIARY), new ValueSelector(0, FocusMode.FALLBACK)};
        CameraConfiguration withSelectors = CameraConfiguration.copy(
                CameraConfiguration.copy(emptyConfiguration, null, new SwitchLambda(5, focusModes), null, 1021),
                null, null, new SyncAction(26), 767);
        // The last copy adds the Flash.INITIAL selector, so the camera opens with that flash mode
        // until the flash toggle changes it.
        defaultConfiguration = CameraConfiguration.copy(withSelectors, new ValueSelector(0, Flash.INITIAL), null, null, 1022);
    }

    public CameraPreviewController(ZenbebexDatabaseHolder callbacks, CameraView cameraView, FocusView focusView, ImageView actionButton, ThemeAdapterFactory controls, NavigationController host,
                                   FileRef file, Analytic analytics, Lifecycle lifecycle, RootSavedStateRegistry stateRegistry) {
        this.focusView = focusView;
        this.callbacks = callbacks;
        this.controls = controls;
        Boolean valueOf = Boolean.FALSE;
        // Saved through stateRegistry under "is_frontal_camera" with default false, so the back
        // lens is used unless the flag has been set.
        this.isFrontalCamera = new BooleanPreference("is_frontal_camera", valueOf, stateRegistry, 0);
        Context context = cameraView.getContext();
        CameraExecutor sharedExecutor = Fotoapparat.sharedExecutor;
        LensPosition back = LensPosition.BACK;
        LensPosition front = LensPosition.FRONT;
        SyncAction syncAction = new SyncAction(19);
        SupportHelpers supportHelpers = new SupportHelpers();
        // The manager is created with an empty configuration; defaultConfiguration is applied
        // right after through a SwitchTask queued on its executor.
        CameraConfiguration initialConfiguration = new CameraConfiguration(null, null, null, null, null, null, null, null, 1023);
        ValueSelector lensPosition = ((Boolean) this.isFrontalCamera.get(valueOf)).booleanValue() ? new ValueSelector(0, front) : new ValueSelector(0, back);
        Fotoapparat manager = new Fotoapparat(context, cameraView, focusView, lensPosition, initialConfiguration, syncAction, supportHelpers);
        this.cameraManager = manager;
        CameraConfiguration config = CameraPreviewController.defaultConfiguration;
        Operation operation = new Operation(true, new SwitchTask(manager, 2, config));
        manager.executor.submit(operation);
        // Argument order is (target, payload, data, extra), so file lands in data and host in
        // extra, as kind 0 of the action listener expects.
        CameraActionClickListener cameraActionClickListener = new CameraActionClickListener(this, (Object) analytics, (Object) file, (Object) host, 0);
        callbacks.actionClickListener = cameraActionClickListener;
        CameraButtonClickListener cameraButtonClickListener = new CameraButtonClickListener(this, analytics, controls, 0);
        callbacks.buttonClickListener = cameraButtonClickListener;
        // The flash toggle: the camera click listener's kind 8 (same (controller, analytics, controls)
        // shape as the lens switch, kind 0).
        controls.onFlashClick = new CameraButtonClickListener(this, analytics, controls, 8);
        // Kind 0 closes the host without a result.
        actionButton.setOnClickListener(new CameraActionListener(host, 0));
        // Registered last because a lifecycle that is already started replays onStart to a new
        // observer at once, so every field must be set by then.
        lifecycle.addObserver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        final Fotoapparat cameraManager = this.cameraManager;
        SupportHelpers.logCaller();
        CameraExecutor runner = cameraManager.executor;
        // Submitted with argument 1, the counterpart of the 0 submitted in onStop.
        runner.submit(new Operation(new CameraStateTask(cameraManager, 1)));
        LensPosition front = LensPosition.FRONT;
        ValueSelector lensPosition = new ValueSelector(0, front);
        Device device = cameraManager.device;
        boolean hasFrontCamera = true;
        // Whether a front lens can be selected decides if the button is shown (0, VISIBLE) or
        // removed from layout (8, GONE).
        if (!device.canSelectCamera(lensPosition)) {
            hasFrontCamera = false;
        }
        ((ImageView) this.callbacks.executorService).setVisibility(hasFrontCamera ? 0 : 8);
        SupportHelpers supportHelpers = (SupportHelpers) cameraManager.helpers;
        SupportHelpers.logCaller();
        // The capability routine bound to the device (getCapabilities(Device)).
        final Device capabilityDevice = cameraManager.device;
        // Capabilities are read on the camera executor, and the pending result is queued on
        // pendingResultExecutor together with a kind-0 CameraZoomListener, whose code stores
        // zoomRange and sets the flash button's visibility.
        Future requestor = runner.submit(new Operation(true, () -> LayoutInflater2.getCapabilities(capabilityDevice)));
        Executor worker = ExecutorsKt.pendingResultExecutor;
        PendingResult handler = new PendingResult(requestor, supportHelpers, worker);
        CameraZoomListener listener = new CameraZoomListener(this, 0);
        worker.execute(new io.sentry.cache.f_2(handler, 23, listener));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        final Fotoapparat cameraManager = this.cameraManager;
        SupportHelpers.logCaller();
        CameraExecutor asynchron = cameraManager.executor;
        LinkedList linkedList = (LinkedList) asynchron.pendingTasks;
        ArrayList arrayList = new ArrayList();
        // Only futures still running or waiting are collected; finished and already cancelled ones
        // are skipped.
        for (Object obj : linkedList) {
            Future future = (Future) obj;
            if (!future.isCancelled() && !future.isDone()) {
                arrayList.add(obj);
            }
        }
        for (Object obj : arrayList) {
            ((Future) obj).cancel(true);
        }
        // After cancelling with interruption the list is emptied. The state task with argument 0
        // is queued only after the cancel pass, so it is never among the futures cancelled here.
        linkedList.clear();
        asynchron.submit(new Operation(new CameraStateTask(cameraManager, 0)));
    }
}
