/*
 * Exposes two read-only values through content URIs: the last comment id stored for a given
 * "where" string, and the most recently written "where". onCreate builds a URI matcher for both
 * paths under the subclass's authority and opens a CmtStorage whose preferences file is named by
 * that authority. query and getType route through the matcher, and every write operation throws.
 * Each query answers with a one-column, one-row MatrixCursor.
 */
package com.norlavia.android.comments.chat.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public abstract class CmtProvider extends ContentProvider {

    public static final String LAST_COMMENT_ID = "last_comment_id";
    public static final String LAST_WHERE = "last_where";
    public static final String WHERE = "where";

    private static final int MATCH_LAST_COMMENT_ID = 1;
    private static final int MATCH_LAST_WHERE = 2;

    protected Context context;
    private UriMatcher uriMatcher;
    private CmtStorage storage;

    /**
     * getAuthority must already return its final value here, because both the matcher paths and
     * the storage file name are fixed from it.
     */
    @Override
    public boolean onCreate() {
        context = getContext();
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(getAuthority(), LAST_COMMENT_ID, MATCH_LAST_COMMENT_ID);
        uriMatcher.addURI(getAuthority(), LAST_WHERE, MATCH_LAST_WHERE);
        storage = new CmtStorage(context, getAuthority());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {
            case MATCH_LAST_COMMENT_ID:
                MatrixCursor idCursor = new MatrixCursor(new String[]{LAST_COMMENT_ID});
                // The "where" query parameter selects the stored key. If it is absent the value is
                // null, so the lookup uses the key "null/last_comment_id" and yields -1 unless
                // that key was written.
                String where = uri.getQueryParameter(WHERE);
                idCursor.addRow(new Object[]{storage.getLastCommentId(where)});
                return idCursor;
            case MATCH_LAST_WHERE:
                MatrixCursor whereCursor = new MatrixCursor(new String[]{LAST_WHERE});
                whereCursor.addRow(new Object[]{storage.getLastWhere()});
                return whereCursor;
            // Any URI outside the two registered paths is rejected; projection, selection and sort
            // arguments are ignored on both paths.
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case MATCH_LAST_COMMENT_ID:
                // For example, authority "a.b" gives
                // "vnd.android.cursor.item/a.b.last_comment_id".
                return "vnd.android.cursor.item/" + getAuthority() + "." + LAST_COMMENT_ID;
            case MATCH_LAST_WHERE:
                return "vnd.android.cursor.item/" + getAuthority() + "." + LAST_WHERE;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    public abstract String getAuthority();
}
