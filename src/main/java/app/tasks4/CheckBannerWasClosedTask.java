/*
 * Background task that reports whether a given information banner has been closed. Running it
 * looks up the banner's id in the banner repository's database with a blocking query and turns a
 * found value into true. equals, hashCode and toString give it value semantics over its id, banner
 * and repository, so two tasks built from the same inputs compare equal.
 */
package app.tasks4;

import model.InformationBanner;

import app.db.result.SessionQueryTask;

import app.tasks.BgTask;

import androidx.room.util.DBUtil;

import app.dashboard.geobanner.FeatureCacheHolder;

import runtime.Intrinsics;

import banner.BannerRepository;

public final class CheckBannerWasClosedTask implements BgTask {
    public final int taskId;
    public final InformationBanner banner;
    public final FeatureCacheHolder repository;

    public CheckBannerWasClosedTask(int i, InformationBanner bannerData, FeatureCacheHolder featureCacheHolder) {
        Intrinsics.checkNotNullParameter(featureCacheHolder, "repository");
        this.taskId = i;
        this.banner = bannerData;
        this.repository = featureCacheHolder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckBannerWasClosedTask)) {
            return false;
        }
        CheckBannerWasClosedTask other = (CheckBannerWasClosedTask) o;
        if (this.taskId != other.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner, other.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repository, other.repository)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.taskId) * 31;
        // Standard 31-multiplier combination: taskId 1, banner hash 10 and repository hash 5 give
        // (1*31 + 10)*31 + 5 = 1276.
        int combined = (this.banner.hashCode() + result) * 31;
        return this.repository.hashCode() + combined;
    }

    @Override
    public final Object run() {
        long bannerId = this.banner.id;
        BannerRepository bannerRepository = (BannerRepository)this.repository.source;
        SessionQueryTask query = new SessionQueryTask(bannerId, 12);
        Long l = (Long)DBUtil.performBlocking(bannerRepository.dataSource, true, false, query);
        boolean closed = false;

        // Any non-null Long from the query counts as closed, whatever its value, while a null
        // result gives false.
        if (l != null) {
            closed = true;
        }
        return closed;
    }

    @Override
    public final String toString() {
        return "CheckBannerWasClosedTask(taskId=" + this.taskId + ", banner=" + this.banner + ", repository=" + this.repository + ")";
    }
}
