/*
 * Reads one typed value from a content provider and returns it paired with the row's pkg column.
 * query2 builds the content URI, reads the first row and converts the chosen column according to
 * the requested Kotlin class. queryResult wraps that call so callers receive either the data or
 * the caught exception instead of a throw.
 */
package deeplink;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.norlavia.sharebus.NotCompatibleTypeException;

import display.DisplayUtils;

import java.io.IOException;

import runtime.Intrinsics;
import kotlin.reflect.KClass;
import runtime.Reflection;

import kotlin.Unit;

public final class RequestInterceptor {
    public final Context context;

    /**
     * Both kind branches only null-check and store the context, so kind has no other effect on the
     * object.
     */
    public RequestInterceptor(int kind, Context context) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    // Reads the column named by path from the provider's first row, typed by the given class.
    public share.core.SharedData query2(String path, String authority, KClass type) throws IOException {
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + authority + "/" + path), null, null, null, null);
        String nullValue = null;
        // A null cursor from the resolver yields null, with nothing to close.
        if (cursor == null) {
            return null;
        }
        l1: {
            share.core.SharedData result;
            try {
                // An empty cursor breaks out of the labelled block, is closed below and yields
                // null.
                if (!cursor.moveToFirst()) {
                    break l1;
                }
                // The pkg column must exist, else getColumnIndexOrThrow throws
                // IllegalArgumentException, which closes the cursor on the way out.
                String pkg = cursor.getString(cursor.getColumnIndexOrThrow("pkg"));
                // The column named by path must exist even for Unit, whose value is never read.
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(path);
                if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                    Intrinsics.checkNotNullExpressionValue(pkg, "pkg");
                    Integer intValue = cursor.getInt(columnIndexOrThrow);
                    result = new share.core.SharedData(intValue, pkg);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                    Intrinsics.checkNotNullExpressionValue(pkg, "pkg");
                    String stringValue = cursor.getString(columnIndexOrThrow);
                    String resolved = stringValue != null ? stringValue : nullValue;
                    result = new share.core.SharedData(resolved, pkg);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                    Intrinsics.checkNotNullExpressionValue(pkg, "pkg");
                    Long longValue = cursor.getLong(columnIndexOrThrow);
                    result = new share.core.SharedData(longValue, pkg);
                } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                    Intrinsics.checkNotNullExpressionValue(pkg, "pkg");
                    Float floatValue = cursor.getFloat(columnIndexOrThrow);
                    result = new share.core.SharedData(floatValue, pkg);
                } else {
                    // Any type other than int, String, long, float or Unit is rejected with
                    // NotCompatibleTypeException.
                    if (!type.equals(Reflection.getOrCreateKotlinClass(Unit.class))) {
                        String message = "Type " + DisplayUtils.javaClassOf(type).getName() + " is not compatible!";
                        throw new NotCompatibleTypeException(message);
                    }
                    Intrinsics.checkNotNullExpressionValue(pkg, "pkg");
                    Unit syncJob = Unit.INSTANCE;
                    result = new share.core.SharedData(syncJob, pkg);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, throwable);
                }
            }
            cursor.close();
            return result;
        }
        cursor.close();
        return null;
    }

    public share.core.SharedResult queryResult(String path, String authority, KClass type) {
        // A null authority throws here, before the try block, so it escapes instead of becoming a
        // failed result.
        Intrinsics.checkNotNullParameter(authority, "authority");
        try {
            return new share.core.SharedResult(query2(path, authority, type), null);
        } catch (Exception exception) {
            exception.printStackTrace();
            return new share.core.SharedResult(null, exception);
        }
    }
}
