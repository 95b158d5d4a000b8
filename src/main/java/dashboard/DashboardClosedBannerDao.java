package dashboard;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

/**
 * The dashboard banners the user has closed, kept by id in the {@code dashboard_closed_banners}
 * table of the main database.
 */
public final class DashboardClosedBannerDao {

    public final RoomDatabase database;

    public DashboardClosedBannerDao(RoomDatabase database) {
        this.database = database;
    }

    /** Records the banner as closed; closing it again keeps one row. */
    public final void insert(long bannerId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `dashboard_closed_banners` (`id`) VALUES (?)");
            try {
                statement.bindLong(1, bannerId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
