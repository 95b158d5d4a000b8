/*
 * Builds an Intent from a context, an AppInfo and a referrer string.
 */
package ui.intent;

import android.content.Context;
import android.content.Intent;

import app.store.AppInfo;

public interface IntentFactory {
	Intent createIntent(Context context, AppInfo info, String referrer);
}
