package app.database.work;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

/** Writes the system job id given to each work spec generation (table SystemIdInfo): {@link #insertAdapter} inserts rows on an open connection. */
public final class SystemIdDao {

    public final RoomDatabase database;
    public final EntityInsertAdapter<SystemIdInfo> insertAdapter;

    public SystemIdDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<SystemIdInfo>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, SystemIdInfo entity) {
                statement.bindText(1, entity.workSpecId);
                statement.bindLong(2, entity.getGeneration());
                statement.bindLong(3, entity.systemId);
            }
        };
    }
}
