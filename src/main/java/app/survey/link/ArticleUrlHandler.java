/*
 * Decides whether an in-app link is handled as an article. Links whose text contains any excluded
 * pattern are left alone and the method returns false. Otherwise a mode read from the survey
 * component holder's lazy value picks the route. Mode 2 opens the article only when the store-app
 * feature flag is on, and otherwise records an analytics event and sets a referrer on the purchase
 * holder; every other mode opens the article directly.
 */
package app.survey.link;

import android.net.Uri;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.autoupdate.MultiTypeFactory;
import app.core2.TypedWrapper;
import app.images.MultiRoleAdapter;
import app.interop.ComponentWrapper;
import app.referrer.AppController;
import app.store.KnownApps;

import text.StringSearch;

import deeplink.Interceptor;

import kotlin.Pair;
import values.LazyValue;

import java.util.List;

import maps.MapUtils;

import app.sync3.PurchaseHolder;

import features.FeatureToggles;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import surveyholder.SurveyComponentHolder;

import intrinsics.Intrinsics;

public final class ArticleUrlHandler
        implements Interceptor {
    public final AppController router;
    public final SurveyComponentHolder settings;
    public final MultiTypeFactory linkTracker;

    public ArticleUrlHandler(SurveyComponentHolder surveyComponentHolder, MultiTypeFactory multiTypeFactory, AppController appController) {
        this.settings = surveyComponentHolder;
        this.linkTracker = multiTypeFactory;
        this.router = appController;
    }

    @Override
    public final boolean handle(Uri uri) {
        Intrinsics.checkNotNullParameter((Object)uri, "url");
        String string2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue((Object)string2, "toString(...)");
        // Stops at the first pattern found in the URL string; an empty list excludes nothing.
        List<String> list = (List<String>)ExcludedUrls.patterns;
        boolean bl2 = false;
        if (!list.isEmpty()) {
            for (String string3 : list) {
                boolean bl3 = StringSearch.contains((CharSequence)string2, (CharSequence)string3, true);
                if (!bl3) continue;
                bl2 = true;
                break;
            }
        }
        if (bl2) {
            return false;
        }
        // Read through the holder's session info adapter; LazyValue computes it on first read.
        int n4 = ((Number)((LazyValue)((MultiRoleAdapter)this.settings.component.sessionInfo).secondary).getValue()).intValue();
        if (n4 == 2) {
            Component component = ScopeRegistry.resolve(FeatureToggles.class);
            Intrinsics.checkNotNullExpressionValue((Object)component, "get(...)");
            if (((FeatureToggles)component).flags.isEnabled(KnownApps.storeApp.id)) {
                this.router.openArticle(uri);
                return true;
            }
            // Store route: the link still counts as handled (true) though no article opens.
            // Example: mode 2 with the flag off tracks an event carrying the router's article id,
            // sets the referrer, and returns true.
            bl2 = true;
            ((Analytic)this.router.dependency).track(new AnalyticsEvent(null, null, null, MapUtils.mapOf(new Pair("article_id", this.router.state)), "Контент", "Переход в стор", null, null, null, AnalyticsPriority.NORMAL, 1991));
            ((TypedWrapper)((ComponentWrapper)((PurchaseHolder)this.router.secondary).wrapper).delegate).setReferrer("your_first");
            return bl2;
        }
        // Example: mode 1 or 3 opens the article and returns true.
        this.router.openArticle(uri);
        return true;
    }
}
