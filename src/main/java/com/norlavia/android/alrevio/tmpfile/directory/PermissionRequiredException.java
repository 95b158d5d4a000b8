/*
 * Checked exception with no fields, message or cause of its own, so any method that throws it must
 * declare it and callers must catch or rethrow it.
 */
package com.norlavia.android.alrevio.tmpfile.directory;

public class PermissionRequiredException extends Exception {
}
