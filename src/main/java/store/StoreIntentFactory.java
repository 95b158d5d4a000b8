package store;

import android.content.Context;
import android.content.Intent;

import app.store.AppInfo;

/** Builds the intent that opens an app's page in an app store, with an optional referrer. */
public interface StoreIntentFactory {

    Intent createIntent(Context context, AppInfo app, String referrer);
}
