/*
 * Static pass-throughs to newer Android platform calls: the SDK extension version, CloseGuard
 * creation and opening, and historical process exit reasons.
 */
package app.platform;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class PlatformCompat
{
	public static int getSdkExtensionVersion()
	{
		return SdkExtensions.getExtensionVersion(30);
	}

	public static CloseGuard createCloseGuard()
	{
		return new CloseGuard();
	}

	public static List getHistoricalExitReasons(ActivityManager am)
	{
		return am.getHistoricalProcessExitReasons(null, 0, 0);
	}

	public static void openCloseGuard(CloseGuard closeGuard)
	{
		// Names the resource-release call that CloseGuard reports if the guard is never closed.
		closeGuard.open("response.body().close()");
	}
}
