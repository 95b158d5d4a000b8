package banner;

import app.database.work.ItemFactory;
import app.db.result.QueryRunner;

import cache.MemoryCache;

import data.LocalSource;

/**
 * Repository over a local source with an in-memory cache.
 */
public final class BannerRepository {
    public final LocalSource dataSource;
    public final MemoryCache cache;

    public BannerRepository(LocalSource dataSource) {
        this.dataSource = dataSource;
        cache = new MemoryCache(new QueryRunner(20), new ItemFactory(1));
    }
}
