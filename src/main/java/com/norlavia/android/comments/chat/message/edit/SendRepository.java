/*
 * Wraps KryoMessageSerializer so that callers never get exceptions. Saving reports a failure and
 * does nothing else. Loading reports a failure and returns null, so null means either no stored
 * message or a failed read. Passing null to save empties the stored draft.
 */
package com.norlavia.android.comments.chat.message.edit;

import com.norlavia.android.core.errors.ErrorReporter;

/**
 * Репозиторий, отвечающий за получение и сохранение полей ввода в {@link SendWidget}
 */
public class SendRepository {

    private final KryoMessageSerializer serializer;

    public SendRepository(KryoMessageSerializer serializer) {
        this.serializer = serializer;
    }

    public void saveSendingMessage(SendingMessage sendingMessage) {
        try {
            serializer.serialize(sendingMessage);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public SendingMessage loadSendingMessage() {
        try {
            return serializer.deserialize();
        } catch (Exception e) {
            ErrorReporter.report(e);
            return null;
        }
    }

}
