package category;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.pool.KryoCallback;

/**
 * R8-merged holder: one name standing for several small app helpers (the holder of the chosen
 * category's preferences, a feedback form's parts, the kryo read of the cached dictionary). It
 * keeps the fields, constructors and methods its callers use.
 */
public class CategoryInteractor implements KryoCallback<Object> {

    /** Where the current category is read from (app preferences or a category store). */
    public Object preferences;
    public Object source;
    public Object categorySource;
    public Object provider;
    public Object repository;
    public Object attachments;
    public Object widgetFactory;
    /** Where a failed lookup is reported (an app.analytics6.ErrorTracker). */
    public Object errorTracker;
    /** Whether the recommender is switched on, and whether it was shown. */
    public boolean recommenderEnabled;
    public boolean recommenderShown;
    /** Input the dictionary is read from. */
    public Input input;

    public CategoryInteractor() {
    }

    public CategoryInteractor(Object preferences) {
        this.preferences = preferences;
        this.source = preferences;
        this.categorySource = preferences;
        this.provider = preferences;
        // The feedback form's role: its list of rows (FeedbackScreen reads them as attachments).
        this.attachments = preferences;
    }

    public boolean isRecommenderEnabled() {
        return recommenderEnabled;
    }

    public void markRecommenderShown() {
        recommenderShown = true;
    }

    /** Whether a recommender state was given. */
    public boolean hasRecommender() {
        return repository != null;
    }

    /**
     * Full-theme recommendation check (FullThemeActivity's CategoryInteractor over the
     * "show_ad_storage" counters, app.support.ServiceHolder kind 29, read through exam.DelegatingAction's
     * check): as the exam screen's (app.core2.TypedDelegate kind 19, isLastPage), true when the
     * theme counter + 1 is even.
     */
    public boolean isAvailable() {
        prefs.PreferenceDelegate counter = (prefs.TypedPreference) ((app.support.ServiceHolder) preferences).tertiary;
        int shown = ((Number) counter.read(counter.key)).intValue();
        return (shown + 1) % 2 == 0;
    }

    /** The same check under the name the theme result (app.exam.ResultPresenter) uses. */
    public boolean isRecommenderAvailable() {
        return isAvailable();
    }

    /**
     * Whether the theme result opens the recommendation result screen (with the feature on): the
     * same turn of the theme counter as {@link #isAvailable()}.
     */
    public boolean isMelveVo() {
        return isAvailable();
    }

    /** Counts one more theme result on the theme counter, which moves the recommender's turn on. */
    public void resetRecommender() {
        prefs.TypedPreference counter = (prefs.TypedPreference) ((app.support.ServiceHolder) preferences).tertiary;
        counter.set(((Number) counter.read(counter.key)).intValue() + 1);
    }

    /** Reads the cached dictionary from {@link #input}. */
    @Override
    public Object execute(Kryo kryo) {
        return kryo.readObject(input, com.norlavia.android.dictionary.bulls.BullsDictionary.class);
    }
}
