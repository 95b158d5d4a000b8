/*
 * Background-task exception passing 1004 and a fixed message that shows a sample email address.
 */
package ru.mibevia.pdd.android.app.dictation.result.contacts.exception;

import com.norlavia.android.bg.BgTaskException;

public final class ValidationEmailException extends BgTaskException {

  public ValidationEmailException() {
    super(1004, "Пример заполнения: example@example.com");
  }
}
