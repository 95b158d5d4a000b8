package com.norlavia.android.comments.chat.date;

import android.content.Context;

import com.norlavia.android.comments.chat.ui.widget.WidgetFactory;

/** Makes the chat list's date header rows. */
public class CmtDateWidgetFactory implements WidgetFactory<CmtDateWidget> {

    @Override
    public CmtDateWidget create(Context context) {
        return CmtDateWidget.create(context);
    }
}
