/*
 * Handles a tap on the new-app notification. On the main looper it records how long the push
 * waited, then opens a place where the advertised package can be obtained. Google Play comes
 * first; otherwise a browser page built from the package id is used when no APK link was sent;
 * failing both, the APK link itself is opened.
 */
package ru.mibevia.pdd.android.app.core.notification;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norlavia.android.commons.utils.AppUtils;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;

public class NewAppService extends IntentService {

  public NewAppService() {
    super(NewAppService.class.getSimpleName());
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    final long timeCreated = intent.getLongExtra("push_time_created", 0);
    final String packageId = intent.getStringExtra("package_id");
    final String apkUrl = intent.getStringExtra("apk_download_url");

    new Handler(Looper.getMainLooper()).post(() -> {
      // A missing creation time defaults to 0, and in that case timing is skipped rather than
      // reporting the whole current epoch time as a delay.
      if (timeCreated != 0) {
        AnalyticsTracker.getInstance().trackTiming(
          R.string.ga_push, R.string.ga_push_time, R.string.ga_push_daily,
          System.currentTimeMillis() - timeCreated
        );
      }

      Intent intent1;
      if (AppUtils.isGooglePlayInstalled()) {
        intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_uri_scheme, packageId)));
      } else if (TextUtils.isEmpty(apkUrl)) {
        intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.browser_uri_scheme, packageId)));
      } else {
        intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl));
      }
      // Needed because the activity is started from the application context, not from an activity.
      intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      AppUtils.startActivitySafely(getApplicationContext(), intent1);
    });
  }
}
