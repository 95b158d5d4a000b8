/*
 * Drives taking a camera photo into a temporary file. The constructor prepares a saved-state
 * property for the output file, builds a permission set holding CAMERA only when the app's
 * manifest requests it, routes its result to onPermissionResult, and gives the presenter holders
 * that point back at this delegate. requestPhoto goes straight to takePhoto when the set is
 * granted and otherwise requests it; takePhoto creates the file, stores it in the property, then
 * asks the presenter to show it. A permission denial and any failure inside takePhoto reach
 * errorCallback as an ExceptionResult, or are dropped when it is null.
 */
package photo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.activity.ContextProvider;
import app.dispatch2.SwitchHolder;
import app.model.FileRef;
import app.permission.PermissionHandle;
import app.permission.PermissionSetProvider;
import app.provider.ContextHolder;
import app.result.ExceptionResult;
import app.result.ResultListener;
import app.result.ValueListener;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import app.core2.TypedDelegate;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Arrays;

import savedstate2.SavedStateRegistry;

import util.HashUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class CameraPhotoDelegate {
    /** The Kotlin companion object; it carries no members of its own. */
    public static final Object Companion = new Object();


    public final PermissionHandle permissionRequest;

    /**
     * Saved-state slot keyed image_select_camera_output_photo in the given registry; takePhoto
     * writes each new file here through PROPERTIES[0].
     */
    public final TypedDelegate photoProperty;

    public final PhotoView presenter;

    public final SwitchHolder photoFileProvider;

    public ValueListener callback;
    public ResultListener errorCallback;

    public
    CameraPhotoDelegate(SavedStateRegistry stateRegistry,
                        PermissionSetProvider permissionRequestFactory,
                        PhotoView presenter,
                        SwitchHolder photoFileProvider,
                        ContextProvider context) {
        this.presenter = presenter;
        this.photoFileProvider = photoFileProvider;

        if (u_2.a(FileRef.class).equals(u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "image_select_camera_output_photo",
                    ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        ContextHolder scopeOwner = new ContextHolder(u_2.a(FileRef.class), "image_select_camera_output_photo", stateRegistry, null);
        this.photoProperty = new TypedDelegate(2, scopeOwner.build());

        // Ask for the camera permission only if the manifest declares it.
        Context mContext = context.context;
        String packageName = mContext.getPackageName();
        // Stays false if the package lookup throws or requestedPermissions is null or empty, which
        // leaves the permission set empty.
        boolean forceCheck = false;
        try {
            PackageInfo pm = mContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            String[] perms = pm.requestedPermissions;
            if (perms != null && perms.length > 0) {
                for (String perm : perms) {
                    if (perm.equals("android.permission.CAMERA")) {
                        forceCheck = true;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        boolean camera = forceCheck;

        Object primary = photoFileProvider.primary;
        String[] perms = new String[0];

        if (camera) {
            // Copying the empty String[] to length 1 yields a String[] with one null slot, so the
            // cast back to String[] holds once CAMERA fills that slot.
            Object[] tempObj = Arrays.copyOf(perms, 1);
            tempObj[0] = "android.permission.CAMERA";

            perms = (String[]) tempObj;
        }

        // The set receives its own copy of the array; when CAMERA is not declared it is built from
        // zero permissions.
        permissionRequest = permissionRequestFactory.createSet(Arrays.copyOf(perms, perms.length));
        permissionRequest.setCallback(this::onPermissionResult);
        // Each call gets its own PhotoDelegateHolder, and both point back to this delegate.
        this.presenter.setListener(new PhotoDelegateHolder(this));
        this.presenter.addListener(new PhotoDelegateHolder(this));
    }


    /**
     * Holds the single outputPhoto property reference that takePhoto passes to
     * photoProperty.setValue.
     */
    public static final KProperty[] PROPERTIES;

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(CameraPhotoDelegate.class, "outputPhoto", "getOutputPhoto()Lcom/norlavia/android/alrevio/tmpfile/TmpFile;", 0);
        var arrayOfProperties = new KProperty[]{property};
        PROPERTIES = arrayOfProperties;
    }

    public final void requestPhoto() {
        PermissionHandle request = permissionRequest;
        if (request.isGranted())
            takePhoto();
        else
            request.request();
    }

    /**
     * The camera permission request's outcome: with every permission granted the photo is taken
     * now; otherwise the error callback gets a failed result (the screen shows its camera error
     * toast).
     */
    public final void onPermissionResult(java.util.List status) {
        if (permission.ResultBinding.allGranted(status)) {
            takePhoto();
            return;
        }
        ResultListener errorCallback = this.errorCallback;
        if (errorCallback != null) {
            errorCallback.onResult(new ExceptionResult(new SecurityException("Camera permission denied")));
        }
    }

    public final void takePhoto() {
        try {
            // The file is stored before showPhoto runs, so if showPhoto throws, the property still
            // holds the file while errorCallback gets the wrapped error.
            FileRef tmpFile = photoFileProvider.createImageFile();
            photoProperty.setValue(this, PROPERTIES[0], tmpFile);

            presenter.showPhoto(tmpFile);
        } catch (Exception e) {
            ResultListener errorCallback = this.errorCallback;
            if (errorCallback != null) {
                errorCallback.onResult(new ExceptionResult(new Exception("FileProvider failed to generate temp file", e)));
            }
        }
    }
}
