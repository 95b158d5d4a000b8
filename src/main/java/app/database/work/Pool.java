package app.database.work;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import db.paid.DbCalriBex;

/**
 * Second insert adapter for the paid theme table, kept beside the replacing one in
 * EntityInserters: it adds a theme row only when its key is new and leaves an existing row as it
 * is. kind is the adapter's slot number (4 for the theme).
 */
public final class Pool extends EntityInsertAdapter<DbCalriBex> {
    public final int kind;

    public Pool(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(SQLiteStatement statement, DbCalriBex entity) {
        statement.bindText(1, entity.id);
        statement.bindText(2, entity.name);
        statement.bindLong(3, entity.questionsCount);
        statement.bindText(4, entity.status);
        statement.bindLong(5, entity.updateTime);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `paid_theme` (`_id`,`name`,`questions_count`,`status`,`update_time`) VALUES (?,?,?,?,?)";
    }
}
