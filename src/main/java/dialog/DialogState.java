package dialog;

import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;

import app.dialog.DialogProvider;
import app.dispatch2.Analytics;
import app.prefs.PreferenceDelegate;
import f6.BackDispatcher;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import profile.model.Profile;
import school.data.School;
import savedstate2.BooleanPreference;
import state.StateContainer;

/**
 * The state of a dialog a screen shows (the dialog role): the dialog is built by its provider,
 * and whether it is showing is saved with the screen, so after re-creation it is shown again.
 * The same merged class also carries the fields its other callers set and read: a web screen's
 * views (container, web view, loading view, banner), a screen's dependencies and listeners, the
 * profile of the chat role and the preference role that builds a preference delegate.
 */
public class DialogState {

    /** Listeners told when the dialog's buttons are pressed. */
    public Object listeners = new LinkedHashSet();
    public Object target;
    public Object pendingAction;
    public Object settings;
    public Object dialogs;
    public Object storage;
    public Object analytics;
    public Object handle;
    public Object dialog;
    /** Web-layout role: the root container, the web view, the loading view and the banner. */
    public Object container;
    public Object webView;
    public Object loadingView;
    public Object bannerView;
    public Object banner;
    public Object confirmationStorage;
    public Object categoryDialog;
    public Object profileManager;
    public Object profileCache;
    public Object debugMeta;
    public Object userLocationRepository;
    /** The tracker of the screen's dialogs (a registry or a back dispatcher), as given. */
    public Object tracker;

    private DialogProvider provider;
    private BooleanPreference showing;
    private Dialog shownDialog;

    private KType type;
    private String key;
    private Object defaultValue;
    private SharedPreferences preferences;

    public DialogState() {
    }

    /**
     * Dialog role. The showing flag is registered with the screen's state before it is read, so
     * a value saved before re-creation is restored first; a dialog that was showing is shown again.
     */
    public DialogState(StateContainer registry, Object tracker, DialogProvider provider) {
        this.tracker = tracker;
        this.provider = provider;
        this.showing = new BooleanPreference("isDialogShowing", null, 6);
        registry.registerProvider(this.showing);
        if (((Boolean) this.showing.get(Boolean.FALSE)).booleanValue()) {
            show();
        }
    }

    /** Preference role: the value type, the key, the default value and the backing preferences. */
    public DialogState(KType type, String key, Object defaultValue, SharedPreferences preferences) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    /** Builds the preference delegate for the type, key and default of the preference role. */
    public PreferenceDelegate toStorage() {
        return new app.prefs.DialogState((KClass) type.getClassifier(), key, defaultValue, preferences).build();
    }

    /**
     * Dismisses a dialog already shown, so only one is open, then builds and shows a new one and
     * saves the showing flag.
     */
    public void show() {
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        Dialog created = provider.createDialog();
        shownDialog = created;
        created.setOnDismissListener(d -> {
            untrack((Dialog) d);
            if (shownDialog == d) {
                shownDialog = null;
                if (showing != null) {
                    showing.value = Boolean.FALSE;
                }
            }
        });
        if (tracker instanceof BackDispatcher) {
            ((BackDispatcher) tracker).dialogs.add(created);
        }
        created.show();
        if (showing != null) {
            showing.value = Boolean.TRUE;
        }
    }

    /** Does nothing when no dialog is open; otherwise dismisses it and saves the flag as false. */
    public void dismiss() {
        Dialog current = shownDialog;
        if (current != null) {
            shownDialog = null;
            current.dismiss();
            if (showing != null) {
                showing.value = Boolean.FALSE;
            }
        }
    }

    /** Removes the dialog from the screen's dialog registry, when the tracker is one. */
    private void untrack(Dialog d) {
        if (tracker instanceof BackDispatcher) {
            ((BackDispatcher) tracker).dialogs.remove(d);
        }
    }

    /** Builds the dialog again from its provider and shows it (the open one is dismissed first). */
    public void reload() {
        show();
    }

    public boolean isShowing() {
        return shownDialog != null && shownDialog.isShowing();
    }

    public boolean isActive() {
        return isShowing();
    }

    public void activate() {
        show();
    }

    public void showHint() {
        show();
    }

    public void hide() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    public void reset() {
        dismiss();
    }

    /** Whether the dialog shows (ExamPresenter shows the exam's onboarding dialog when it does not). */
    public boolean isShown() {
        return isShowing();
    }

    /** Shows the dialog (the exam's onboarding dialog, whose answer starts the exam). */
    public void markShown() {
        show();
    }

    /**
     * Chat role: the current profile ({@code profileCache} holds the app's Analytics, as the
     * school-review scope sets it) as the reviews see it; null when there is no profile, the
     * school null when the profile has none.
     */
    public app.reviews.Profile getProfile() {
        Profile profile = ((Analytics) profileCache).getProfile();
        if (profile == null) {
            return null;
        }
        School school = profile.school;
        app.reviews.School reviewSchool = school == null ? null
                : new app.reviews.School(school.id, school.cityId, school.name);
        return new app.reviews.Profile(profile.cityId, reviewSchool);
    }
}
