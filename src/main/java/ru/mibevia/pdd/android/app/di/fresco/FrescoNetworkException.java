/*
 * Wraps any exception as an IOException, keeping it in a public field and returning that same
 * object from getCause.
 */
package ru.mibevia.pdd.android.app.di.fresco;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class FrescoNetworkException extends IOException {

  public final Exception cause;

  public FrescoNetworkException(@NonNull Exception cause) {
    super(cause);
    this.cause = cause;
  }

  @Nullable
  @Override
  public final Throwable getCause() {
    return cause;
  }
}
