/*
 * Builds the Report menu entry, which turns a tap into a prefilled complaint email about the
 * comment. The handler logs analytics and closes the menu, then formats the comment's time. It
 * builds a Russian-language subject naming the author, time, app name, app version and platform,
 * plus a body that quotes the comment text. Both go to ScreenUtils.sendEmail with the configured
 * address. The app version is read from the package manager and cached in a static field.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.norlavia.android.common.util.ScreenUtils;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.util.AnalyticsDelegate;
import com.norlavia.android.comments.entity.CmtChatComment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MenuReportWidgetFactory<C extends CmtChatComment> implements CommentMenuWidget.Factory<C> {

  private final Context context;

  private final CommentMenuWidget.DismissCallback dismissCallback;

  private final String appName;

  private final String email;

  private final AnalyticsDelegate analytics;

  public MenuReportWidgetFactory(
      Context context,
      CommentMenuWidget.DismissCallback dismissCallback,
      String appName,
      String email,
      AnalyticsDelegate analyticsDelegate
  ) {
    this.context = context;
    this.dismissCallback = dismissCallback;
    this.appName = appName;
    this.email = email;
    this.analytics = analyticsDelegate;
  }

  @Override
  public CommentMenuWidget createWidget(C comment) {
    return new CommentMenuWidget.ButtonWidget(
        context,
        R.string.cmt_menu_report,
        R.drawable.cmt_ic_warning,
        v -> {
          analytics.event(R.string.cmt_ga_category_chat, R.string.cmt_ga_comments_report);

          dismissCallback.dismiss(false);

          SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault());
          // dateTime is treated as seconds, and multiplying by 1000L gives epoch milliseconds. For
          // example, 1,700,000,000 becomes 1,700,000,000,000. The long literal keeps the product
          // from overflowing if dateTime is an int. The pattern yields a two-digit day, month and
          // year plus 24-hour time in the default locale and time zone.
          String reportDateTime = dateFormat.format(comment.dateTime * 1000L);
          // After the quoted author name and time come the app name, the result of getAppVersion
          // and the literal platform name, separated by single spaces.
          String subject = "Жалоба на сообщение (" + "\"" + comment.name + "\" " + reportDateTime + " " + appName + " " + getAppVersion(context) + " " + "Android" + ")";
          // The body frames the comment text between em-dash lines and ends with a prompt asking
          // the user to describe the complaint.
          String text = "Жалоба на сообщение автора " + "\"" + comment.name + "\"" + "(" + reportDateTime + ")" + "\n" +
              "—" + "\n" + comment.text + "\n" + "—" + "\n" +
              "Пожалуйста, опишите суть жалобы:";
          ScreenUtils.sendEmail(context, email, subject, text);
        }
    );
  }

  /**
   * Shared by every instance and every call, and never reset; null means "not read yet".
   */
  private static String APP_VERSION_NAME = null;

  /**
   * If the package's versionName is itself null, nothing is cached and every call queries the
   * package manager again. A failed lookup of the app's own package surfaces as an unchecked
   * RuntimeException inside the click handler.
   */
  public static String getAppVersion(Context context) {
    if (APP_VERSION_NAME != null) {
      return APP_VERSION_NAME;
    }
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      APP_VERSION_NAME = packageInfo.versionName;
      return APP_VERSION_NAME;
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException("cant get app version name");
    }
  }
}
