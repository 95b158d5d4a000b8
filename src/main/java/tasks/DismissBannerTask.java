package tasks;

import app.dashboard.geobanner.FeatureCacheHolder;
import app.tasks.BgTask;

import banner.BannerRepository;

import kotlin.Unit;

/**
 * Background task that records a dashboard banner as closed, so it is not shown again.
 */
public final class DismissBannerTask implements BgTask {
    public final long bannerId;
    public final FeatureCacheHolder repository;

    public DismissBannerTask(long bannerId, FeatureCacheHolder repository) {
        this.bannerId = bannerId;
        this.repository = repository;
    }

    @Override
    public Object run() {
        // Same source CheckBannerWasClosedTask reads: the closed-banners repository.
        ((BannerRepository) this.repository.source).insert(this.bannerId);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DismissBannerTask
                && this.bannerId == ((DismissBannerTask) other).bannerId
                && this.repository == ((DismissBannerTask) other).repository);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.bannerId) * 31 + System.identityHashCode(this.repository);
    }
}
