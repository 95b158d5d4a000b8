/*
 * Background-task failure with code 1001 reporting that the dictation is not available.
 */
package ru.mibevia.pdd.android.app.dictation.sync.exception;

import com.norlavia.android.bg.BgTaskException;

public class DictationNotAvailableException extends BgTaskException {
    public DictationNotAvailableException() {
        super(1001, "Диктант не доступен");
    }
}
