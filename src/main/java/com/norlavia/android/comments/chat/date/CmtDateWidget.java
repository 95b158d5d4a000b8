package com.norlavia.android.comments.chat.date;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.ui.widget.RootWidget;

/**
 * A date header row of the chat list: "today", "yesterday", else the date (with the year when it
 * is not this year's).
 */
public class CmtDateWidget implements RootWidget {

    private final TextView textView;

    public CmtDateWidget(TextView textView) {
        this.textView = textView;
    }

    @Override
    public View rootView() {
        return textView;
    }

    public void showDate(long dayStart) {
        Context context = textView.getContext();
        long today = com.norlavia.android.comments.chat.date.DateUtils.getDayStart(System.currentTimeMillis());
        if (dayStart == today) {
            textView.setText(R.string.cmt_date_today);
        } else if (dayStart == com.norlavia.android.comments.chat.date.DateUtils.getDayStart(today - 1)) {
            textView.setText(R.string.cmt_date_yesterday);
        } else {
            textView.setText(DateUtils.formatDateTime(context, dayStart, DateUtils.FORMAT_SHOW_DATE));
        }
    }

    /** Centred text in a row as wide as the list. */
    static CmtDateWidget create(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new CmtDateWidget(textView);
    }
}
