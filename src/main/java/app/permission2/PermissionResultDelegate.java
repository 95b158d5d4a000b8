/*
 * Asks for runtime permissions through the held activity. launch passes the permission array and
 * request code to ActivityCompat.requestPermissions, so the answer comes back to that activity's
 * permission-result callback under the same code.
 */
package app.permission2;

import androidx.core.app.ActivityCompat;

import app.base.BaseActivity;

import app.permission.PermissionLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultDelegate implements PermissionLauncher {

	public final BaseActivity activity;

	public PermissionResultDelegate(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void launch(int requestCode, String[] permissions) {
		// A null array fails here with an exception before any request is sent.
		Intrinsics.checkNotNullParameter(permissions, "permissions");
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}
}
