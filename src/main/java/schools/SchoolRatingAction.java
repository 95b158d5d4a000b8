/*
 * Runs one of two actions, chosen by kind, on collaborators reached through the CookieStore it was
 * given. Kind 0 checks whether a paper category is stored and calls the missing-category or
 * selected-category handler. Any other kind records analytics and calls the value supplier. It
 * then either opens the city picker when the profile lacks a city or launches SchoolRatingActivity
 * for that city. Each path returns Unit.
 */
package schools;

import android.content.Context;
import android.content.Intent;

import app.dispatch2.Analytics;
import category.CategoryInteractor;
import analytics.event.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.ActivityLauncher;
import profile.model.Profile;
import app.sync3.PurchaseHolder;
import app.settings3.AppPreferences;
import cookies.CookieStore;
import app.links.ValueSupplier;
import app.analytics5.Analytic;
import app.queue.ConnectivityChecker;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.school.rating.SchoolRatingActivity;

public final class SchoolRatingAction implements Function0 {
    public final int kind;
    public final CookieStore args;

    public SchoolRatingAction(CookieStore args, int kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 :
                {
                    {
                        CookieStore cookieStore = args;
                        ConnectivityChecker connectivityChecker = (ConnectivityChecker) cookieStore.connectivityChecker;
                        Object preferences = ((CategoryInteractor) connectivityChecker.interactor).preferences;
                        // A stored value of -1 is treated as no category chosen, so the
                        // missing-category handler runs instead of onCategorySelected.
                        if (((AppPreferences) preferences).getPaperCategory2() == -1) {
                            connectivityChecker.onCategoryMissing();
                        } else {
                            cookieStore.onCategorySelected();
                        }
                        return Unit.INSTANCE;
                    }
                }
            default :
                {
                    CookieStore cookieStore = args;
                    Analytics analytics = (Analytics) cookieStore.analytics;
                    PurchaseHolder purchaseHolder = (PurchaseHolder) cookieStore.purchaseHolder;
                    Profile profile = analytics.getProfile();
                    Analytic analytic = (Analytic) cookieStore.analytic;
                    Integer ratingLabel;
                    // This first event is tracked before any branching, so it is recorded even
                    // when the city picker opens. ratingLabel keeps the label so it can be reused
                    // as the category of the second event.
                    analytic.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_schools_category),
                            ratingLabel = Integer.valueOf(R.string.ga_schools_rating), null, null, null, null, 252));
                    ((ValueSupplier) cookieStore.valueSupplier).provide();
                    if (Boolean.FALSE) {
                        purchaseHolder.openCityPicker();
                        return Unit.INSTANCE;
                    } else if ((profile == null ? null : profile.cityId) == null) {
                        purchaseHolder.openCityPicker();
                        return Unit.INSTANCE;
                    } else {
                        // The second event is tracked only when a city is known and the rating
                        // screen is about to open.
                        analytic.track(new AnalyticsEvent(ratingLabel, Integer.valueOf(R.string.ga_schools_rating_enter),
                                null, null, null, null, 252));
                        Integer num = profile.cityId;
                        num.intValue();
                        ActivityLauncher screenNavigator = (ActivityLauncher) purchaseHolder.first;
                        Context context = screenNavigator.getContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The city id reaches SchoolRatingActivity as the "city_id" extra. The
                        // activity is started from the context of the launcher held in
                        // purchaseHolder.first.
                        Intent putExtra = new Intent(context, SchoolRatingActivity.class).putExtra("city_id", num);
                        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                        screenNavigator.startActivity(putExtra);
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
