/*
 * Receives the outcome of a dashboard recommendations load and updates the DashboardViewModel.
 * Both paths first clear loadJob; a non-cancellation failure reports the task's location and load
 * mode through onLocationFailed. A success turns each linked RecommendedBulletin into a display
 * Bulletin with a decimal id and a space-grouped price. It then either reports an empty result
 * through onLocationEmpty, or stores the block in the view model's repository and calls
 * onShowFilters with the location and category. Every callback is optional and is skipped when
 * null.
 */
package app.di8;

import bulletin.Bulletins;
import bulletins.Bulletin;
import app.core2.TypedDelegate;
import app.dashboard.recommendation.RecommendationsLambda;
import app.dashboard.recommendation.RecommendationsLoadCallback;
import app.tasks4.LoadDashboardRecommendations;
import geo.GeoLocation;
import app.images.MultiRoleAdapter;
import app.recommendations2.BulletinCategory;
import app.recommendations2.Recommendations;
import app.recommendations2.RecommendedBulletin;
import app.session.SessionStorage;
import app.support.SharedFunctions;

import dashboard.DashboardViewModel;

import kotlin.reflect.KProperty;

import io.TaskFailureListener;
import io.TaskResultListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;

import xq.Intrinsics;

public final class RecommendationsCallback implements TaskResultListener, TaskFailureListener {
    public final DashboardViewModel viewModel;

    public RecommendationsCallback(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onTaskFailed(Object task, Throwable error) {
        Intrinsics.e(((LoadDashboardRecommendations)task), "task");
        this.viewModel.loadJob = null;
        // Cancellation only clears loadJob and calls back nothing.
        if(!(error instanceof CancellationException)) {
            RecommendationsLambda failureCallback = this.viewModel.onLocationFailed;
            if(failureCallback != null) {
                // loadMode is boxed to Integer for the two-argument callback.
                failureCallback.invoke(((LoadDashboardRecommendations)task).userLocation, Integer.valueOf(((LoadDashboardRecommendations)task).loadMode));
            }
        }
    }

    @Override
    public void onTaskFinished(Object task, Object result) {
        LoadDashboardRecommendations loadTask = (LoadDashboardRecommendations)task;
        Recommendations recommendations = (Recommendations)result;
        Intrinsics.e(loadTask, "task");
        GeoLocation location = loadTask.userLocation;
        Intrinsics.e(recommendations, "recommendations");
        BulletinCategory category = recommendations.category;
        this.viewModel.loadJob = null;
        SessionStorage sessionStorage = this.viewModel.sessionStorage;
        TypedDelegate sessionDelegate = this.viewModel.lastUserSessionProperty;
        Object items = recommendations.bulletins;
        // An empty answer ends here; a non-empty answer whose bulletins all lack a url ends the
        // same way further down.
        if(((List)items).isEmpty()) {
            RecommendationsLoadCallback emptyCallback = this.viewModel.onLocationEmpty;
            if(emptyCallback == null) {
                return;
            }
            emptyCallback.invoke(location);
        }
        else {
            Iterable iterable = (Iterable)items;
            ArrayList list = new ArrayList<>();
            for(RecommendedBulletin bulletin : (Iterable<RecommendedBulletin>)iterable) {
                String url = bulletin.url;
                Bulletin item;
                // Bulletins without a link are left out.
                if(url == null) {
                    item = null;
                }
                else {
                    long id = bulletin.id;
                    // The id is written in base 10, so 4815 becomes "4815".
                    SharedFunctions.checkRadix(10);
                    String idText = Long.toString(id, 10);
                    Intrinsics.d(idText, "toString(...)");
                    String title = bulletin.title;
                    int price = bulletin.price;
                    // A new DecimalFormat is built for each bulletin with a space as grouping
                    // separator, so in a locale that groups by thousands 1250000 becomes "1 250
                    // 000".
                    DecimalFormat format = new DecimalFormat();
                    DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
                    Intrinsics.d(symbols, "getDecimalFormatSymbols(...)");
                    symbols.setGroupingSeparator(' ');
                    format.setDecimalFormatSymbols(symbols);
                    String priceText = format.format(Integer.valueOf(price));
                    Intrinsics.d(priceText, "format(...)");
                    String subtitle = bulletin.recommendationType;
                    String caption = bulletin.imageUrl;
                    String note = bulletin.rid;
                    // The image url fills the fourth slot and rid the fifth; every item shares the
                    // answer's category.
                    item = new Bulletin(idText, title, priceText, caption, note, category, url);
                    item.recommendationType = subtitle;
                }
                if(item != null) {
                    list.add(item);
                }
            }
            // The block carries the answer's link to all of its bulletins (the "more" deeplink).
            Bulletins block = new Bulletins(list, recommendations.dromDeeplink);
            if(list.isEmpty()) {
                RecommendationsLoadCallback emptyCallback = this.viewModel.onLocationEmpty;
                if(emptyCallback == null) {
                    return;
                }
                emptyCallback.invoke(location);
            }
            else {
                // A null from getLastSession is handled as no block being held.
                MultiRoleAdapter adapter = this.viewModel.userRepository;
                Bulletins currentBlock = adapter.getLastSession();
                KProperty[] properties = DashboardViewModel.$$delegatedProperties;
                // Within the same session new items are appended to the shown block.
                if(((Number)sessionDelegate.getValue(this.viewModel, properties[0])).intValue() != sessionStorage.getSessionId() || currentBlock == null) {
                    // The block is replaced when the stored session id differs from the current
                    // one or no block is held, e.g. stored 2 and current 3.
                    adapter.setLastSession(block);
                }
                else {
                    // New items are appended after the shown ones and the shown block's deeplink
                    // is kept; with 5 shown and 4 new, the block holds 9.
                    adapter.setLastSession(new Bulletins(CollectionsKt.plus((Collection)currentBlock.items, list), currentBlock.deeplink));
                }
                // Storing the current id makes the next success in this session append instead of
                // replace.
                sessionDelegate.setValue(this.viewModel, properties[0], sessionStorage.getSessionId());
                RecommendationsLambda successCallback = this.viewModel.onShowFilters;
                if(successCallback == null) {
                    return;
                }
                successCallback.invoke(location, category);
            }
        }
    }
}
