/*
 * Turns a dashboard widget into the banner descriptor that identifies it. It checks the widget's
 * class in a fixed order and returns null when the class is unknown or the descriptor's data is
 * absent. Singleton banners stand for widgets whose descriptor carries no data. Recommendation,
 * information and geo banners copy identifiers out of the widget.
 */
package app.dashboard.events;

import dashboard.banner.BannerTextHolder;
import dashboard.banner.BannerWithButtonsHolder;

import app.recommendations2.BulletinCategory;

import app.dashboard.recommendation.DismissEvent;

import events.WidgetMapper;

import app.dashboard.geo.GeoBannerView;

import bannermodel.BannerModel;

import bulletins.Bulletin;

import dashboard.recommend.RecommendBullModel;
import dashboard.recommend.RecommendBullViewHolder;

import dashboard.themes.ViewClickBinder;

import ui.widget.Widget;

import xq.Intrinsics;

public final class DashboardWidgetMapper implements WidgetMapper {
    @Override
    public Object toBanner(Widget widget) {
        Intrinsics.e(widget, "widget");
        // A recommendation widget yields a result only when both its bulletin and its badge count
        // are set. Otherwise the method returns null without trying any of the later branches.
        if (widget instanceof RecommendBullViewHolder) {
            RecommendBullViewHolder recommendBullViewHolder = (RecommendBullViewHolder) widget;
            Bulletin pricing = recommendBullViewHolder.pricing;
            if (pricing != null) {
                Integer badgeCount = recommendBullViewHolder.badgeCount;
                if (badgeCount != null) {
                    // The badge count becomes the bulletin's position, so a count of 3 gives
                    // position 3.
                    int intValue = badgeCount;
                    String bulletinId = pricing.id;
                    BulletinCategory bulletinCategory = pricing.category;
                    String recommendationType = pricing.recommendationType;
                    return new RecommendationBulletin(bulletinId, bulletinCategory, recommendationType, intValue);
                }
            }
        } else if (widget instanceof RecommendBullModel) {
            return PlaceholderBanner.INSTANCE;
        } else {
            if (widget instanceof DismissEvent) {
                return HiddenBanner.INSTANCE;
            }
            if (widget instanceof BannerTextHolder) {
                // The timestamp field serves as the banner id, and a null timestamp falls through
                // to the final null return.
                Long bannerId = ((BannerTextHolder) widget).timestamp;
                if (bannerId != null) {
                    // The type string "default" separates plain text banners from the
                    // "with_button" kind produced below.
                    return new InformationBanner(bannerId, "default");
                }
            } else if (widget instanceof BannerWithButtonsHolder) {
                Long bannerId = ((BannerWithButtonsHolder) widget).timestamp;
                if (bannerId != null) {
                    return new InformationBanner(bannerId, "with_button");
                }
            } else if (widget instanceof GeoBannerView) {
                // Without a banner model the geo widget maps to null, because cityId and daysDelay
                // have no source.
                BannerModel banner = ((GeoBannerView) widget).banner1;
                if (banner != null) {
                    // The banner's hint is its subtitle text.
                    return new GeoBanner(banner.cityId, banner.daysDelay, banner.subtitle);
                }
            } else if (widget instanceof ViewClickBinder) {
                return EmptyBanner.INSTANCE;
            }
        }
        return null;
    }
}
