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

    public BannerRepository(RoomDatabase dataSource) {
        this.dataSource = dataSource;
        cache = new DashboardClosedBannerDao(dataSource);
    }

    /** Records the banner as closed. */
    public final void insert(long bannerId) {
        cache.insert(bannerId);
    }
}
