/*
 * Fills a LongSparseArray whose keys are question ids with rows read from
 * dictation_question_result through one IN query. The caller supplies the keys and may leave the
 * values null; each key with a matching row gets a new QuestionResult. An empty map returns at
 * once without a query. Maps with more than 999 keys are split into chunks of 999 that go through
 * the same method recursively, and each chunk's values are copied back.
 */
package app.migration.data;

import androidx.collection.LongSparseArray;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class QuestionResultDao {
    public final RoomDatabase database;

    public QuestionResultDao(RoomDatabase database) {
        this.database = database;
    }

    public final void loadResults(SQLiteConnection connection, LongSparseArray<QuestionResult> results) {
        if (results.size() != 0) {
            // 999 keeps the bound parameters within SQLite's traditional limit of 999 per
            // statement. 2500 keys become chunks of 999 and 999, and the final 502 are handled
            // after the loop.
            if (results.size() > 999) {
                // Larger key sets are queried in chunks of 999
                LongSparseArray<QuestionResult> chunk = new LongSparseArray<>(999);
                int size = results.size();
                int chunkSize = 0;
                for (int index = 0; index < size; index++) {
                    // Chunk values start null, so a key with no row is copied back into results as
                    // null.
                    chunk.put(results.keyAt(index), null);
                    chunkSize++;
                    if (chunkSize == 999) {
                        loadResults(connection, chunk);
                        int chunkCount = chunk.size();
                        for (int position = 0; position < chunkCount; position++) {
                            results.put(chunk.keyAt(position), chunk.valueAt(position));
                        }
                        // The chunk map is reused for the next 999 keys after its values are
                        // copied out.
                        chunk.clear();
                        chunkSize = 0;
                    }
                }
                if (chunkSize > 0) {
                    loadResults(connection, chunk);
                    int chunkCount = chunk.size();
                    for (int position = 0; position < chunkCount; position++) {
                        results.put(chunk.keyAt(position), chunk.valueAt(position));
                    }
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder("SELECT `question_id`,`answer`,`correct`,`finish_date`,`sync_date` FROM `dictation_question_result` WHERE `question_id` IN (");
            // One "?" per key, in the same order the keys are bound below.
            StringUtil.appendPlaceholders(builder, results.size());
            builder.append(")");
            String sql = builder.toString();
            Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
            SQLiteStatement statement = connection.prepare(sql);
            int size = results.size();
            // SQLite bind indexes start at 1, not 0.
            int argIndex = 1;
            for (int index = 0; index < size; index++) {
                statement.bindLong(argIndex, results.keyAt(index));
                argIndex++;
            }
            try {
                Intrinsics.checkNotNullParameter(statement, "stmt");
                int keyColumn = SQLiteStatementUtil.getColumnIndex(statement, "question_id");
                // If the result has no question_id column, no rows are read and results stay
                // unchanged.
                if (keyColumn != -1) {
                    while (true) {
                        if (!statement.step()) {
                            break;
                        }
                        long key = statement.getLong(keyColumn);
                        int position = results.indexOfKey(key);
                        // A row whose id is not a key in results is skipped.
                        if (position >= 0) {
                            // Columns are read by their position in the SELECT list. A nonzero
                            // correct value means true, and a NULL sync_date becomes a null Long.
                            QuestionResult questionResult = new QuestionResult(statement.getLong(0), (int) statement.getLong(1), ((int) statement.getLong(2)) != 0, statement.getLong(3), statement.isNull(4) ? null : Long.valueOf(statement.getLong(4)));
                            results.put(key, questionResult);
                        }
                    }
                }
            } finally {
                // The statement is closed even when stepping or reading a row throws.
                statement.close();
            }
        }
    }
}
