/*
 * Result listing the permission statuses that were declined. Two instances are equal when their
 * lists are equal element by element in order, and the hash is the list's hash.
 */
package app.result;

import java.util.ArrayList;

public final class PermissionDeclined implements Result {

  public final ArrayList permissionStatus;

  public PermissionDeclined(ArrayList permissionStatus) {
    this.permissionStatus = permissionStatus;
  }

  @Override
  public final boolean equals(final Object o) {
    if (!(this == o)) {
      return o instanceof PermissionDeclined && permissionStatus.equals(((PermissionDeclined) o).permissionStatus);
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return this.permissionStatus.hashCode();
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    // The label printed is RequestPermissionDeclined, not the class name.
    sb.append("RequestPermissionDeclined(permissionStatus=");
    sb.append(this.permissionStatus);
    sb.append(')');
    return sb.toString();
  }
}
