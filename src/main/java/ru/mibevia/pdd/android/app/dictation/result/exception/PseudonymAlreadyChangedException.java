/*
 * Background-task failure with code 1002 reporting that the pseudonym has already been changed.
 */
package ru.mibevia.pdd.android.app.dictation.result.exception;

import com.norlavia.android.bg.BgTaskException;

public class PseudonymAlreadyChangedException extends BgTaskException {
    public PseudonymAlreadyChangedException() {
        super(1002, "Псевдоним уже был изменен");
    }
}
