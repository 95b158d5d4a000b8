/*
 * Ties draft persistence to a lifecycle. The constructor registers this object as an observer. On
 * ON_CREATE it restores any stored SendingMessage into the widget and then clears the storage. On
 * ON_STOP it writes the widget's current message back.
 */
package com.norlavia.android.comments.chat.message.edit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class SendController implements LifecycleObserver {

    private final SendWidget sendWidget;
    private final SendRepository sendRepository;

    public SendController(SendWidget sendWidget,
                          SendRepository sendRepository,
                          Lifecycle lifecycle) {
        this.sendWidget = sendWidget;
        this.sendRepository = sendRepository;

        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        SendingMessage message = sendRepository.loadSendingMessage();
        if (message != null) {
            sendWidget.setData(message);
            // Clearing right after restoring means a stored draft is applied once; the next onStop
            // saves it again.
            sendRepository.saveSendingMessage(null);
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
        SendingMessage sendingMessage = sendWidget.getSendingMessage();
        // If the widget returns null, the stored draft is emptied.
        sendRepository.saveSendingMessage(sendingMessage);
    }

}
