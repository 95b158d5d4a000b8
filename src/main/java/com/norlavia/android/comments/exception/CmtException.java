/*
 * Wraps an array of backend CmtError objects in a BgTaskException with the fixed code 100. The
 * exception message joins the errors' messages with semicolons.
 */
package com.norlavia.android.comments.exception;

import com.norlavia.android.bg.BgTaskException;

/**
 * Исключение, которое может быть кинуто в случае ошибки работы с апи.
 */
public class CmtException extends BgTaskException {

    public static final int ERR_CODE = 100;

    public final CmtError[] errors;

    public CmtException(final CmtError[] errors) {
        super(ERR_CODE, toMessage(errors));
        this.errors = errors;
    }

    private static String toMessage(final CmtError[] errors) {
        if (errors.length == 0) return "";

        final StringBuilder builder = new StringBuilder();
        for (final CmtError item : errors) {
            builder.append(item.msg);
            builder.append(';');
        }

        // Drops the trailing ';' after the last message, so messages a and b give "a;b". The
        // empty-array check above keeps this from running on an empty builder.
        builder.deleteCharAt(builder.length() - 1);

        return builder.toString();
    }
}
