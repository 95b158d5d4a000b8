/*
 * A checked exception that carries only a message string.
 */
package ru.mibevia.pdd.android.app.feedback;

public final class FeedbackException extends Exception {
  public FeedbackException(String message) {
    super(message);
  }
}
