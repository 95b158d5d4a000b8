package banner;

import androidx.room.RoomDatabase;

import dashboard.DashboardClosedBannerDao;

/**
 * The closed-banners store over the main database: {@code dataSource} is the database the
 * closed-banner query runs on (CheckBannerWasClosedTask), {@code cache} the insert side
 * (the dashboard_closed_banners insertion the DAO does).
 */
public final class BannerRepository {
    public final RoomDatabase dataSource;
    public final DashboardClosedBannerDao cache;
    /**
     * The dashboard_closed_banners upsert halves (MultiActionFunction kind 3 runs them on a
     * connection): the insert, and the update used when the insert hits the unique id.
     */
    public final upsert.UpsertHelper upsertAdapter = new upsert.UpsertHelper(
            new androidx.room.EntityInsertAdapter<BannerItemId>() {
                @Override
                protected String createQuery() {
                    return "INSERT INTO `dashboard_closed_banners` (`id`) VALUES (?)";
                }

                @Override
                protected void bind(androidx.sqlite.SQLiteStatement statement, BannerItemId entity) {
                    statement.bindLong(1, entity.bannerId);
                }
            },
            new androidx.room.EntityDeleteOrUpdateAdapter<BannerItemId>() {
                @Override
                protected String createQuery() {
                    return "UPDATE `dashboard_closed_banners` SET `id` = ? WHERE `id` = ?";
                }

                @Override
                protected void bind(androidx.sqlite.SQLiteStatement statement, BannerItemId entity) {
                    statement.bindLong(1, entity.bannerId);
                    statement.bindLong(2, entity.bannerId);
                }
            });

    public BannerRepository(RoomDatabase dataSource) {
        this.dataSource = dataSource;
        cache = new DashboardClosedBannerDao(dataSource);
    }

    /** Records the banner as closed. */
    public final void insert(long bannerId) {
        cache.insert(bannerId);
    }
}
