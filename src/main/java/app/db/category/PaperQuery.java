package app.db.category;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import functions.DbBlock;

import kotlin.jvm.internal.Intrinsics;

/**
 * The newest stored session of a paper (ticket) in a category, filtered or not: its session id,
 * or null when the paper was never started with these settings (paper_session).
 */
public final class PaperQuery implements DbBlock {
    public final int paperId;
    public final int categoryId;
    public final boolean filtered;

    public PaperQuery(int paperId, int categoryId, boolean filtered) {
        this.paperId = paperId;
        this.categoryId = categoryId;
        this.filtered = filtered;
    }

    @Override
    public Object run(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT session_id FROM paper_session WHERE paper_id = ? "
                + "AND category_id = ? AND is_filtered = ? ORDER BY session_id DESC LIMIT 1");
        try {
            statement.bindLong(1, paperId);
            statement.bindLong(2, categoryId);
            statement.bindLong(3, filtered ? 1L : 0L);
            return statement.step() ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
