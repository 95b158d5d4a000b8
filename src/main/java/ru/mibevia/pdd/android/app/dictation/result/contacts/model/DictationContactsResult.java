/*
 * Holder for one message string; unlike the neighbouring models it is mutable, since setMessage
 * replaces the value after construction.
 */
package ru.mibevia.pdd.android.app.dictation.result.contacts.model;

import androidx.annotation.Keep;

@Keep
public final class DictationContactsResult {

    private String message;

    public DictationContactsResult(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
