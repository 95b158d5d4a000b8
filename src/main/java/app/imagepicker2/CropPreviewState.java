/*
 * Holds the crop preview's state in two properties backed by a SavedStateRegistry: the cropped
 * image URI under camera_result_preview_cropped_uri and an is-cropped flag under
 * camera_result_preview_is_cropped. Callers such as CropImageCallback read and write them through
 * the cropUri and cropped delegates, passing the matching entry of DELEGATE_PROPERTIES.
 */
package app.imagepicker2;

import android.net.Uri;

import binding.StateBinding;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import app.core2.TypedDelegate;

import java.util.ArrayList;

import checks.NullChecks;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import runtime.Reflection;

import savedstate2.SavedStateRegistry;
import savedstate.StateProperty;

import app.provider.ContextHolder;

public final class CropPreviewState {
    public final StateBinding cropUri;
    public final TypedDelegate cropped;
    public static final KProperty[] DELEGATE_PROPERTIES;

    static {
        // Order matters: index 0 describes the uri property and index 1 isCropped, and the setters
        // in CropImageCallback pick entries by these indices.
        DELEGATE_PROPERTIES = new KProperty[]{new PropertyReference1Impl(CropPreviewState.class, "uri", "getUri()Landroid/net/Uri;", 0), kotlin.jvm.internal.Reflection.property1(new PropertyReference1Impl(CropPreviewState.class, "isCropped", "isCropped()Z", 0))};
    }

    /**
     * The registry is required; both properties are registered in it under fixed keys.
     */
    public CropPreviewState(SavedStateRegistry stateRegistry) {
        NullChecks.checkParameter(stateRegistry, "stateRegistry");
        // ArrayList-typed state has to use a list delegate
        if (NullChecks.areEqual(Reflection.getOrCreateKotlinClass(Uri.class), Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(camera_result_preview_cropped_uri) Error: for ArrayList delegates use listStateProperty instead.");
        }
        // Created with null as the last argument, where the cropped flag below is created with
        // Boolean.FALSE.
        StateProperty uriProperty = new ContextHolder(Reflection.getOrCreateKotlinClass(Uri.class), "camera_result_preview_cropped_uri", stateRegistry, null).createStateProperty();
        this.cropUri = new StateBinding(2, uriProperty);
        if (NullChecks.areEqual(Reflection.getOrCreateKotlinClass(Boolean.class), Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(camera_result_preview_is_cropped) Error: for ArrayList delegates use listStateProperty instead.");
        }
        StateProperty croppedProperty = new ContextHolder(Reflection.getOrCreateKotlinClass(Boolean.class), "camera_result_preview_is_cropped", stateRegistry, Boolean.FALSE).createStateProperty();
        this.cropped = new TypedDelegate(26, croppedProperty);
    }
}
