package app.search;

/**
 * The screen that shows recommendations: when it is closed it either opens the map or simply
 * finishes.
 */
public interface RecommendationsView {

    void onOpenMap();

    void finish();

    /** Shares the result (the result toolbar's share item). */
    void share();
}
