package ru.mibevia.pdd.android.app.settings.sub.notification.ui;

import android.widget.AdapterView;

/**
 * The chat notification type picker (0 all messages, 1 mentions only, 2 none).
 */
public interface NotificationTypeView {

    void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener);

    void setVisible(boolean visible);

    void setSelectedType(int type);
}
