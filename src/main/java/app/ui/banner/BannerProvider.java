/*
 * Lazily creates and caches one DelegatingAdapter around a ServiceHolder built from the pager
 * holder, the impl and the event scheduler. Every getCache call returns that same instance.
 */
package app.ui.banner;

import analytics.events.send.SendEventsScheduler;

import app.contract.CacheProvider;
import app.support.ServiceHolder;
import app.sync.DelegatingAdapter;
import app.tracking.PddArticleUrlBuilder;
import app.questions.PagerHolder;
import xq.Intrinsics;

public final class BannerProvider implements CacheProvider {
    public volatile DelegatingAdapter cache;
    public final PagerHolder pagerHolder;
    public final PddArticleUrlBuilder impl;
    public final SendEventsScheduler scheduler;

    public BannerProvider(PagerHolder rulesClientHolder, PddArticleUrlBuilder jsonBannerResponseParser, SendEventsScheduler scheduler) {
        this.pagerHolder = rulesClientHolder;
        this.impl = jsonBannerResponseParser;
        this.scheduler = scheduler;
    }

    @Override
    public final DelegatingAdapter getCache() {
        // Double-checked locking: the outer test avoids locking once the cache exists, and the
        // inner one stops racing threads from building two adapters. The volatile field lets
        // readers outside the lock see the finished adapter.
        if (this.cache == null) {
            synchronized(this) {
                if (this.cache == null) {
                    PagerHolder rulesClientHolder = this.pagerHolder;
                    PddArticleUrlBuilder jsonBannerResponseParser = this.impl;
                    Intrinsics.e(jsonBannerResponseParser, "impl");
                    ServiceHolder servicestateCache = new ServiceHolder(rulesClientHolder, jsonBannerResponseParser, this.scheduler);
                    DelegatingAdapter bannerCache = new DelegatingAdapter(servicestateCache);
                    this.cache = bannerCache;
                }
            }
        }
        return this.cache;
    }
}
