/*
 * Result that carries a Throwable. Equality delegates to the throwable's own equals, which for
 * Throwable is identity unless a subclass overrides it, and the hash and string form also come
 * from it. A null exception compares null-safely in equals but makes hashCode throw
 * NullPointerException.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionResult implements Result {

  public final Throwable exception;

  public ExceptionResult(final Throwable e) {
    this.exception = e;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this != o) {
      if (!(o instanceof ExceptionResult)) {
        return false;
      }

      final ExceptionResult other = (ExceptionResult) o;
      if (!Intrinsics.areEqual(this.exception, other.exception)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Dereferences exception, so this requires a non-null exception.
    return this.exception.hashCode();
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Exception(e=");
    sb.append(this.exception);
    sb.append(')');
    return sb.toString();
  }
}
