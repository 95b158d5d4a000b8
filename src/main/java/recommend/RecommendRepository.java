package recommend;

import app.dispatch2.Analytics;
import app.holder.ComponentHolder;

import datasource.RecommendDataSource;

import exam.DelegatingAction;

import result.presenter.MistakesResultHelper;

import search.SearchSource;

import themes2.ThemeProvider;

/**
 * The recommendations repository of the survey/recommendation component, made once from the
 * component's parts (tracking.ErrorTracker.createRecommendFactory) and kept by it; it holds those
 * parts for the recommendation role that reads them. The question screens' presenters read it as their
 * recommendations switch (features.FeatureFlag / app.features.FeatureToggles; the screens get it as
 * SurveyVocComponent.surveyController() or createRepository()).
 */
public final class RecommendRepository implements app.features.FeatureToggles, features.FeatureFlag {
    public final RecommendDataSource dataSource;
    public final ComponentHolder httpBox;
    public final MistakesResultHelper resultHelper;
    public final Analytics analytics;
    public final SearchSource searchSource;
    public final DelegatingAction action;
    public final ThemeProvider themeProvider;

    public RecommendRepository(RecommendDataSource dataSource, ComponentHolder httpBox, MistakesResultHelper resultHelper,
            Analytics analytics, SearchSource searchSource, DelegatingAction action, ThemeProvider themeProvider) {
        this.dataSource = dataSource;
        this.httpBox = httpBox;
        this.resultHelper = resultHelper;
        this.analytics = analytics;
        this.searchSource = searchSource;
        this.action = action;
        this.themeProvider = themeProvider;
    }

    /**
     * Whether recommendations are offered: the repository has a data source to load them from (the
     * component it belongs to was built with one).
     */
    @Override
    public boolean isEnabled() {
        return dataSource != null;
    }

    /**
     * Whether recommendations can be fetched now: the device has a connected network (the exam presenter
     * counts a passed exam for the rating prompt when online, else logs that recommendations were not shown).
     */
    public boolean isOnline() {
        android.content.Context context = ((app.di14.AppHolder) app.delegates2.ScopeRegistry.resolve(app.di14.AppHolder.class)).app;
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
