/*
 * Background-task exception passing 1005 and a fixed message that shows a sample phone number.
 */
package ru.mibevia.pdd.android.app.dictation.result.contacts.exception;

import com.norlavia.android.bg.BgTaskException;

public final class ValidationPhoneException extends BgTaskException {

  public ValidationPhoneException() {
    super(1005, "Пример заполнения: +79123456789");
  }
}
