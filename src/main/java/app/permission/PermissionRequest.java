/*
 * Turns a PermissionStatus into a requestable handle. When nothing is missing, request() reports
 * straight to the callback; otherwise it launches a request through the ComponentHolder. The
 * holder must already map this object to a request code, and its launcher receives every
 * permission in the set, not only the missing ones.
 */
package app.permission;

import app.holder.ComponentHolder;

import callbacks.PermissionCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import results.ResultBinding;

public final class PermissionRequest implements PermissionHandle {
    public PermissionCallback callback;
    /**
     * Set when request() found nothing missing and no callback was set yet; setCallback delivers
     * that result once and then clears it.
     */
    public boolean pending;

    public final ComponentHolder manager;
    public final PermissionStatus permissionSet;

    public final Set permissions;

    public PermissionRequest(final ComponentHolder manager, final PermissionStatus permissionSet) {
        this.manager = manager;
        this.permissionSet = permissionSet;
        this.permissions = permissionSet.getPermissions();
    }

    @Override
    public final void setCallback(final PermissionCallback callback) {
        this.callback = callback;

        // request() found nothing missing before a callback was set: deliver that result now
        if (pending) {
            callback.onResult(permissionSet.getMissingPermissions());
            pending = false;
        }
    }

    @Override
    public final Set getPermissions() {
        return permissions;
    }

    @Override
    public final boolean isGranted() {
        return ResultBinding.isEmpty(getMissingPermissions());
    }

    @Override
    public final List getMissingPermissions() {
        return permissionSet.getMissingPermissions();
    }

    @Override
    public final void request() {
        // Missing permissions are queried again on each call.
        if (ResultBinding.isEmpty(permissionSet.getMissingPermissions())) {
            if (callback != null) {
                callback.onResult(permissionSet.getMissingPermissions());
            } else {
                pending = true;
            }
            return;
        }

        // The code is looked up with this instance as the key, and this class does not override
        // equals or hashCode, so the lookup is by identity.
        final Integer code = (Integer) ((HashMap) manager.fifth).get(this);


        // An unregistered request fails here instead of launching without a code.
        if (code == null) {
            throw new IllegalStateException("Trying to launch unknown request");
        } else {
            ((PermissionLauncher) manager.second).launch(code, (String[]) permissions.toArray(new String[0]));
        }
    }

}
