package app.modules;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The session cookie store, merged with the small holders of other screens that share its seven
 * slots ({@code primary} .. {@code septenary}): a list screen keeps its RecyclerView in
 * {@code primary} and its adapter in {@code adapter}, the chat keeps its button row in
 * {@code primary}, the image picker its collaborators. Each caller casts the slots it filled.
 */
public class CookieStore {

    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;
    public Object senary;
    public Object septenary;

    public Object context;
    public Object contentManager;
    public Object adapter;

    /**
     * Recommendations role (DebouncedClickAction kind 15): the state the recommendations block
     * shows now (e.g. states.FetchFailedState after a failed fetch); readers render it.
     */
    public app.recommendations.RecommendationsState recommendationsState;

    public void showRecommendations(app.recommendations.RecommendationsState state) {
        this.recommendationsState = state;
    }

    /** Whether the chat buttons accept clicks; see {@link #setButtonsEnabled}. */
    public boolean buttonsEnabled = true;

    /** List updates the adapter has been notified of. */
    public int appliedUpdates;

    /** Chat role: the panel view that holds the button row (faded in when a step shows). */
    public Object view;

    /** Region picker role: the picking activity and its analytics reporter. */
    public Object activity;
    public Object reporter;

    /**
     * Chat bot sheet role: its content panel, the row of action buttons and the two buttons
     * (app.bottomsheet's reveal/input animations show them and wire their clicks).
     */
    public Object contentView;
    public Object buttonsView;
    public Object primaryButton;
    public Object secondaryButton;

    /** Chat bot sheet role: whether an action may still be sent (off once one was tapped). */
    public boolean sendEnabled = true;

    /** Chat bot sheet role: the views the sheet shows now (see {@link #setVisibleViews}). */
    public final java.util.ArrayList<View> visibleViews = new java.util.ArrayList<>();

    public CookieStore() {
    }

    public CookieStore(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary,
            Object senary, Object septenary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
    }

    /** Removes every stored cookie and writes the empty store to disk. */
    public void clear() {
        CookieManager manager = CookieManager.getInstance();
        manager.removeAllCookies(null);
        manager.flush();
    }

    /** Enables or disables the buttons held in {@code primary} (a view or a row of views). */
    public void setButtonsEnabled(boolean enabled) {
        buttonsEnabled = enabled;
        if (primary instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) primary;
            row.setEnabled(enabled);
            for (int i = 0; i < row.getChildCount(); i++) {
                row.getChildAt(i).setEnabled(enabled);
            }
        } else if (primary instanceof View) {
            ((View) primary).setEnabled(enabled);
        }
    }

    /** Called once the adapter got its notification for a list update; counts it. */
    public void onUpdatesApplied() {
        appliedUpdates++;
    }

    /**
     * Throws when the list in {@code primary} is still computing its layout, i.e. an update was
     * applied at a moment the RecyclerView forbids; such updates must be posted instead.
     */
    public void assertNoPending() {
        if (primary instanceof RecyclerView && ((RecyclerView) primary).isComputingLayout()) {
            throw new IllegalStateException("list update applied during layout of " + primary);
        }
    }

    /**
     * Chat bot sheet role: the sheet now shows exactly these views: the ones it showed before and
     * that are not among them are hidden, these are made visible.
     */
    public void setVisibleViews(View... views) {
        java.util.List<View> shown = java.util.Arrays.asList(views);
        for (View old : visibleViews) {
            if (old != null && !shown.contains(old)) {
                old.setVisibility(View.GONE);
            }
        }
        visibleViews.clear();
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                visibleViews.add(view);
            }
        }
    }

    /**
     * Chat bot sheet role: while sending is off the action buttons take no clicks, so an action is
     * sent once.
     */
    public void setSendEnabled(boolean enabled) {
        sendEnabled = enabled;
        if (primaryButton instanceof View) {
            ((View) primaryButton).setEnabled(enabled);
        }
        if (secondaryButton instanceof View) {
            ((View) secondaryButton).setEnabled(enabled);
        }
    }

    /**
     * Chat bot sheet role (the input widget's showWithCallback): shows the panel ({@code view})
     * and runs {@code callback} once it is shown (posted to the panel, after its layout pass).
     * {@code options} is the Kotlin default slot the callers leave null.
     */
    public void observe(Object options, kotlin.jvm.functions.Function0 callback) {
        if (!(view instanceof View)) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        View panel = (View) view;
        panel.setVisibility(View.VISIBLE);
        if (callback != null) {
            panel.post(callback::invoke);
        }
    }

    /** Chat role: hides the choice buttons held in {@code primary}. */
    public void hideActions() {
        if (primary instanceof View) {
            ((View) primary).setVisibility(View.GONE);
        }
    }

    /** Chat role: while busy the buttons do not accept clicks. */
    public void setBusy(boolean busy) {
        setButtonsEnabled(!busy);
    }
}
