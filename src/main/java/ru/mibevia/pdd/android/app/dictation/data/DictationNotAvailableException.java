/*
 * Background-task error raised when a dictation is not available, with error code 1001 and a fixed
 * message.
 */
package ru.mibevia.pdd.android.app.dictation.data;

import com.norlavia.android.bg.BgTaskException;

/**
 * Недоступность диктанта
 */
public final class DictationNotAvailableException extends BgTaskException {

    public DictationNotAvailableException() {
        super(1001, "Диктант не доступен");
    }
}
