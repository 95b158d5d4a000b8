/*
 * Task that loads a page of dashboard recommendations. execute first gathers two inputs: the
 * introductions from the analytics object and a blacklist of ids read by a blocking database
 * query. It hands these, with the stored location, load mode, photo widths and remote features, to
 * a RecommendationsLoader run under a named timing measure on the connectivity checker's runner.
 * It then returns the data of the LoadResult this yields.
 */
package app.tasks4;

import suspending.SuspendTask;

import geo.GeoLocation;

import app.queue.ConnectivityChecker;

import app.dispatch2.Analytics;

import category.CategoryInteractor;

import java.util.List;
import java.util.Map;

import runtime.Intrinsics;

import kotlin.coroutines.Continuation;

import app.recommender.RecommenderState;

import app.db.theme2.DbQueryHandler;

import measure.MeasuredRunner;

import androidx.room.util.DBUtil;

import loading.LoadResult;

import app.dashboard.geobanner.RecommendationsLoader;

public final class LoadDashboardRecommendations implements SuspendTask {
    public final GeoLocation userLocation;
    public final int loadMode;
    public final ConnectivityChecker dashboardRecommendationsRepository;
    public final CategoryInteractor blackListRepository;
    public final Analytics introductionRepository;
    public final String[] mainPhotoWidth;
    public final Map remoteFeatures;

    /**
     * All reference arguments are null-checked up front, so a missing input fails at construction
     * with the parameter name in the message.
     */
    public LoadDashboardRecommendations(GeoLocation geoLocation, int i, ConnectivityChecker connectivityChecker, CategoryInteractor categoryInteractor, Analytics analytics, String[] stringArray, Map map) {
        Intrinsics.checkNotNullParameter(geoLocation, "userLocation");
        Intrinsics.checkNotNullParameter(connectivityChecker, "dashboardRecommendationsRepository");
        Intrinsics.checkNotNullParameter(categoryInteractor, "blackListRepository");
        Intrinsics.checkNotNullParameter(analytics, "introductionRepository");
        Intrinsics.checkNotNullParameter(stringArray, "mainPhotoWidth");
        Intrinsics.checkNotNullParameter(map, "remoteFeatures");
        this.userLocation = geoLocation;
        this.loadMode = i;
        this.dashboardRecommendationsRepository = connectivityChecker;
        this.blackListRepository = categoryInteractor;
        this.introductionRepository = analytics;
        this.mainPhotoWidth = stringArray;
        this.remoteFeatures = map;
    }

    @Override
    public final Object execute(Continuation continuation) {
        Analytics analytics = this.introductionRepository;
        List<?> introductions = analytics.getIntroductions();
        CategoryInteractor categoryInteractor = this.blackListRepository;
        RecommenderState recommenderState = (RecommenderState)categoryInteractor.source;
        DbQueryHandler dbQueryHandler = new DbQueryHandler(0x11);
        // The blacklist is read synchronously here before the loader is built, so each execution
        // sees the blacklist as of this call.
        List<Long> blacklist = (List)DBUtil.performBlocking(recommenderState.source, true, false, dbQueryHandler);
        ConnectivityChecker dashboardRecommendationsRepository = this.dashboardRecommendationsRepository;
        GeoLocation userLocation = this.userLocation;
        int loadMode = this.loadMode;
        String[] mainPhotoWidth = this.mainPhotoWidth;
        Map remoteFeatures = this.remoteFeatures;
        dashboardRecommendationsRepository.getClass();
        // These checks repeat the constructor's for the values handed to the loader, and add one
        // for the freshly read blacklist.
        Intrinsics.checkNotNullParameter(userLocation, "userLocation");
        Intrinsics.checkNotNullParameter(blacklist, "blacklist");
        Intrinsics.checkNotNullParameter(mainPhotoWidth, "mainPhotoWidth");
        Intrinsics.checkNotNullParameter(remoteFeatures, "nordeVexFeatures");
        String s;
        // The measure name separates the first load from later ones: loadMode 1 records under the
        // init name, while 0, 2 or any other value records under the more name.
        if (loadMode == 1) {
            s = "recommendations_dashboard_init";
        } else {
            s = "recommendations_dashboard_more";
        }
        MeasuredRunner measuredRunner = (MeasuredRunner)dashboardRecommendationsRepository.runner;
        Object result = measuredRunner.runWithMeasure(s, new RecommendationsLoader(dashboardRecommendationsRepository, introductions, userLocation, blacklist, mainPhotoWidth, loadMode, remoteFeatures));

        // Throws if runWithMeasure returned null, so the cast to LoadResult below only sees a real
        // result.
        Intrinsics.checkNotNullExpressionValue(result, "runWithMeasure(...)");
        // The task's result is the loaded recommendations (RecommendationsCallback reads them).
        return ((LoadResult) result).data;
    }
}
