/*
 * Loads the information banner held by the banner provider and has a background
 * CheckBannerWasClosedTask decide whether to show it; the answer reaches the optional callback
 * through BannerTaskListener. Each loader gets its own bannerId from a shared static counter, and
 * the constructor registers the listener on the same ServiceHolder that later runs the task. Set
 * callback before calling loadBanner, since a null callback silently drops every result.
 */
package dashboard;

import banners.ActualBannerProvider;
import model.InformationBanner;

import state.LiveValue;

import java.util.concurrent.atomic.AtomicInteger;

import app.support.ServiceHolder;

import kotlin.jvm.functions.Function1;

import xq.j;

import regionsearch.RegionSearchBuilder;

import app.tasks4.CheckBannerWasClosedTask;

import app.dashboard.geobanner.FeatureCacheHolder;

import app.images.MultiRoleAdapter;

public final class BannerLoader {
    public final ActualBannerProvider bannerProvider;
    public final FeatureCacheHolder repository;
    public final ServiceHolder bgInteractor;

    public final int bannerId;
    public Function1 callback;

    public BannerLoader(ActualBannerProvider actualBannerProvider, FeatureCacheHolder repository, ServiceHolder bgInteractor) {
        j.e(actualBannerProvider, "actualBannerProvider");
        j.e(repository, "repository");
        j.e(bgInteractor, "bgInteractor");
        this.bannerProvider = actualBannerProvider;
        this.repository = repository;
        this.bgInteractor = bgInteractor;

        // The counter starts at 0, so the first loader gets id 0, the next 1, and so on; the
        // listener compares task ids to this value to ignore tasks started by other loaders.
        this.bannerId = instanceCounter.getAndIncrement();

        // Registration happens in the constructor so the listener exists before loadBanner can
        // start a task; both BannerTaskListener objects refer back to this loader.
        RegionSearchBuilder taskBuilder = new RegionSearchBuilder(bgInteractor, CheckBannerWasClosedTask.class);
        taskBuilder.handler = new BannerTaskListener(this);
        taskBuilder.listener = new BannerTaskListener(this);
        taskBuilder.mode = 1;
        taskBuilder.register();
    }

    public static final AtomicInteger instanceCounter = new AtomicInteger(0);

    public final void loadBanner() {
        // Assumes the provider's adapter is a MultiRoleAdapter holding a lazy value; otherwise a
        // ClassCastException is thrown.
        // The banner is the information banner the presenter shows (model.InformationBanner): the
        // remote value's lazily parsed value (ContextHolder.createRemoteValue, role 22's secondary).
        InformationBanner bannerData = (InformationBanner) ((kotlin.Lazy) ((MultiRoleAdapter) bannerProvider.source.adapter).secondary).getValue();

        // With no banner, no task runs and the callback gets null at once, the same result as a
        // closed banner.
        if (bannerData == null) {
            Function1 c = callback;
            if (c != null) {
                c.invoke(null);
            }
            return;
        }

        // The task carries bannerId so the listener's accepts check can match it to this loader.
        CheckBannerWasClosedTask task = new CheckBannerWasClosedTask(bannerId, bannerData, repository);
        bgInteractor.execute(task);
    }
}
