package app.database.work;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;

import java.util.List;

/**
 * The two relationship loads of WorkManager's work-spec query (BackgroundTaskAction opcode 0): the
 * tags ({@link #b}) and the progress ({@link #a}) of the listed work specs, read from WorkManager's
 * WorkTag and WorkProgress tables. WorkSpecDao_Impl keeps its own loads private, so this is the
 * app's copy over the same tables. Each map holds one list per work spec id; the rows found are
 * added to the list of their id.
 */
public final class v_2 {

    /** Adds each listed work spec's tags to its list. */
    public void b(SQLiteConnection connection, ArrayMap<String, List> map) {
        load(connection, map, "SELECT `tag`, `work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", false);
    }

    /** Adds each listed work spec's progress data to its list. */
    public void a(SQLiteConnection connection, ArrayMap<String, List> map) {
        load(connection, map, "SELECT `progress`, `work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", true);
    }

    @SuppressWarnings("unchecked")
    private static void load(SQLiteConnection connection, ArrayMap<String, List> map, String select, boolean progress) {
        if (map.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder(select);
        for (int i = 0; i < map.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            for (int i = 0; i < map.size(); i++) {
                statement.bindText(i + 1, map.keyAt(i));
            }
            while (statement.step()) {
                List list = map.get(statement.getText(1));
                if (list != null) {
                    list.add(progress ? Data.fromByteArray(statement.getBlob(0)) : statement.getText(0));
                }
            }
        } finally {
            statement.close();
        }
    }
}
