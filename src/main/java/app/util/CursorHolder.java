/*
 * Holds one Cursor reference in a public mutable field that callers set and read.
 */
package app.util;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;
}
