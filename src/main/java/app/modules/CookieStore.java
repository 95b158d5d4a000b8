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

    /** Whether the chat buttons accept clicks; see {@link #setButtonsEnabled}. */
    public boolean buttonsEnabled = true;

    /** List updates the adapter has been notified of. */
    public int appliedUpdates;

    /** Chat role: the panel view that holds the button row (faded in when a step shows). */
    public Object view;

    /** Region picker role: the picking activity and its analytics reporter. */
    public Object activity;
    public Object reporter;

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
