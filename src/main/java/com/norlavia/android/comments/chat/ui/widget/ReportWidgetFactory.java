/*
 * Builds the Report item of a comment's menu. On click it logs the report, closes the menu with
 * false, and formats the comment's timestamp. It then builds a subject and body from the author's
 * name, that date, the configured app name, a_2.getVersionName() and the comment text. Finally it
 * passes them, with the address given at construction, to a_2.sendEmail.
 */
package com.norlavia.android.comments.chat.ui.widget;

import android.app.Activity;
import android.view.View;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.util.CommentsAnalytics;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.commons.c.a_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReportWidgetFactory<T extends CmtChatComment> implements CommentMenuWidget.Factory<T> {

    private final CommentsAnalytics analytics;

    private final Activity activity;
    private final CommentMenuWidget.DismissCallback dismissCallback;
    private final String appName;
    private final String email;

    public ReportWidgetFactory(Activity activity,
                               CommentMenuWidget.DismissCallback dismissCallback,
                               String appName,
                               String email,
                               CommentsAnalytics analytics) {
        this.activity = activity;
        this.dismissCallback = dismissCallback;
        this.appName = appName;
        this.email = email;
        this.analytics = analytics == null ? CommentsAnalytics.DUMMY : analytics;
    }

    @Override
    public CommentMenuWidget createWidget(final T comment) {
        return new CommentMenuWidget.ButtonWidget(activity, R.string.cmt_menu_report, R.drawable.ic_cmt_warning, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                analytics.contextMenuReport();
                dismissCallback.dismiss(false);

                // The pattern gives two-digit day, month and year with 24-hour time, in the
                // default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault());
                // dateTime is treated as seconds and multiplied by 1000 to get the milliseconds
                // that format expects; a dateTime of 90 formats the instant 90000 ms after the
                // epoch.
                String date = sdf.format((long) (comment.dateTime * 1000L));

                // The subject holds author, date, app name and version so each report identifies its
                // source; the body quotes the text between dashes.
                String emailSubject = "Жалоба на сообщение (\"" + comment.name + "\" " + date + " " + appName + " " + a_2.getVersionName() + " Android)";

                // The body closes with a line asking the user to describe the complaint, leaving
                // the rest of the message for them to write.
                String emailMessage = "Жалоба на сообщение автора \"" + comment.name + "\"(" + date + ")\n"
                        + "—\n"
                        + comment.text
                        + "\n—\n"
                        + "Пожалуйста, опишите суть жалобы:";

                a_2.sendEmail(activity, email, emailSubject, emailMessage);
            }
        });
    }
}
