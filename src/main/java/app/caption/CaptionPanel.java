/*
 * Drives a caption editing panel under a media pager. The constructor wires the editor's views,
 * buttons and listeners to this panel, and lifecycle callbacks keep the keyboard and panel
 * visibility in step. showCaption and hideCaption are the two state changes that these paths end
 * in. Each one sets the editor's captionHidden flag, swaps which view is shown, manages the
 * keyboard layout listener and records the result in visibleState. The constructor registers the
 * panel as a lifecycle observer only as its last step, so no lifecycle event reaches it before all
 * wiring is done.
 */
package app.caption;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CaptionViews;
import app.camera.CameraActionClickListener;
import app.captioneditor.CaptionEditor;
import app.captioneditor.KeyboardLayoutListener;
import app.database.work.SwitchLambda;
import app.di15.EventTracker;
import dispatch.ComposedHandler;
import lottie.cache.ContextHelper;
import app.images.MultiRoleAdapter;
import app.pager.EditorBase;
import app.pager.PageListener;

import com.norlavia.android.multiselectgallery.ui.HandlerBackEditText;

import imagegallery.GalleryCallback;

import java.util.List;

import savedstate2.BooleanPreference;

import storage.ClickHandler;

import ui.gallery.ItemProvider;

public final class CaptionPanel implements DefaultLifecycleObserver {
    /**
     * Time from SystemClock.elapsedRealtime of the last over-limit toast; LengthLimitFilter reads
     * and updates it so that toast appears at most once per second.
     */
    public long lastLimitToastMillis;
    public final EventTracker eventTracker;
    public final CaptionViews views;
    public final MultiRoleAdapter inputMethod;
    public final ItemProvider mediaUris;
    /**
     * Records whether the caption is shown; showCaption and hideCaption write it, and onResume
     * restores the panel from it.
     */
    public final BooleanPreference visibleState;
    public final CaptionEditor editor;
    /**
     * Holds the selected page index; CaptionSelectionListener writes it and reads it back to pick
     * the media item whose caption is loaded.
     */
    public final BooleanPreference selectedIdState;

    public CaptionPanel(Lifecycle lifecycle, ItemProvider itemProvider, SwitchLambda switchLambda, EventTracker eventTracker, CaptionEditor captionEditor, MultiRoleAdapter multiRoleAdapter, BooleanPreference booleanPreference, BooleanPreference booleanPreference2, ContextHelper contextHelper) {
        this.eventTracker = eventTracker;
        this.views = captionEditor.views;
        this.inputMethod = multiRoleAdapter;
        this.mediaUris = itemProvider;
        this.visibleState = booleanPreference2;
        this.editor = captionEditor;
        this.selectedIdState = booleanPreference;
        // LengthLimitFilter casts this handler's first part to the panel and its second to the
        // ContextHelper, so the argument order here must stay as is.
        ComposedHandler composedHandler = new ComposedHandler(this, 12, contextHelper);
        CaptionViews captionViews = this.views;
        // Throws a NullPointerException at once if the editor has no views, before any listener is
        // attached.
        captionViews.getClass();
        LengthLimitFilter lengthLimitFilter = new LengthLimitFilter();
        lengthLimitFilter.onLimitExceeded = composedHandler;
        HandlerBackEditText editText = (HandlerBackEditText) captionViews.editText;
        // Replaces any existing filters on the edit text, so the 200-character limit is the only
        // one applied.
        editText.setFilters(new InputFilter[]{lengthLimitFilter});
        CameraActionClickListener cameraActionClickListener = new CameraActionClickListener(this, itemProvider, booleanPreference, switchLambda, 4);
        ImageButton closeButton = (ImageButton) captionViews.closeButton;
        closeButton.setOnClickListener(cameraActionClickListener);
        ClickHandler clickHandler = new ClickHandler(2, this);
        TextView toggleText = (TextView) captionViews.toggleText;
        toggleText.setOnClickListener(clickHandler);
        // Back presses from the edit text and from the views both end in hideCaption.
        editText.setOnBackListener(new BackNavigationHandler(this));
        captionViews.backListener = new BackNavigationHandler(this);
        // The preference that drives visibility is shared with the editor's expand and collapse
        // links.
        PanelStateLink panelStateLink = new PanelStateLink(this, booleanPreference2);
        captionEditor.expandLink = panelStateLink;
        CaptionViews captionViews2 = captionEditor.views;
        ComposedHandler composedHandler2 = new ComposedHandler(multiRoleAdapter, 13, captionEditor);
        HandlerBackEditText handlerBackEditText = (HandlerBackEditText) captionViews2.editText;
        handlerBackEditText.setOnBackListener(composedHandler2);
        PanelStateLink panelStateLink2 = new PanelStateLink(this, booleanPreference2);
        captionEditor.collapseLink = panelStateLink2;
        CaptionSelectionListener captionSelectionListener = new CaptionSelectionListener(this, booleanPreference, booleanPreference2);
        java.util.Collection<PageListener> list = captionEditor.selectionListeners;
        list.add(captionSelectionListener);
        // On dismiss this listener hides the keyboard and unregisters the panel from the
        // lifecycle, so later onPause and onResume calls stop reaching it.
        KeyboardHideListener keyboardHideListener = new KeyboardHideListener(this, multiRoleAdapter, lifecycle);
        java.util.Collection<GalleryCallback> list2 = captionEditor.hideListeners;
        list2.add(keyboardHideListener);
        // Registered last because adding an observer to a lifecycle that is already resumed
        // delivers onResume straight away, which needs every view and listener wired.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // Hides the keyboard whenever the screen leaves the foreground, whatever the caption
        // state.
        inputMethod.hideKeyboard();
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Reapplies the saved visibility so the views, keyboard listener and editor flag match it
        // after returning to the screen.
        if ((Boolean) visibleState.get(visibleState.key)) {
            showCaption();
        } else {
            hideCaption();
        }
    }

    public final void hideCaption() {
        EditorBase editorBase = editor;
        if (editorBase != null) {
            editorBase.captionHidden = true;
        }
        inputMethod.hideKeyboard();
        CaptionViews captionViews = views;
        ((ViewGroup) captionViews.shownView).setVisibility(8);
        ViewGroup viewGroup = (ViewGroup) captionViews.container;
        ViewTreeObserver viewTreeObserver = viewGroup.getViewTreeObserver();
        KeyboardLayoutListener keyboardLayoutListener = (KeyboardLayoutListener) captionViews.layoutListener;
        // Removing before adding keeps one registration of the layout listener, since
        // ViewTreeObserver keeps duplicates and hideCaption can run repeatedly from back presses,
        // page changes and onResume.
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener);
        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        visibleState.value = Boolean.FALSE;
    }

    public final void showCaption() {
        EditorBase editorBase = editor;
        if (editorBase != null) {
            editorBase.captionHidden = false;
        }
        CaptionViews captionViews = views;
        ((ViewGroup) captionViews.container).getViewTreeObserver().removeOnGlobalLayoutListener((KeyboardLayoutListener) captionViews.layoutListener);
        ((ViewGroup) captionViews.hiddenView).setVisibility(8);
        ((ViewGroup) captionViews.shownView).setVisibility(0);
        HandlerBackEditText handlerBackEditText = (HandlerBackEditText) captionViews.editText;
        Editable text = handlerBackEditText.getText();
        // Puts the cursor after the last character; a null Editable counts as empty text, giving
        // position 0.
        handlerBackEditText.setSelection((text != null ? text.toString() : "").length());
        handlerBackEditText.requestFocus();
        // The inputMethod's secondary field is used as the Window whose current focus is looked
        // up.
        Window focus = (Window) inputMethod.secondary;
        View findFocus = focus.getCurrentFocus();
        // When nothing has focus no task is posted; otherwise the task built from inputMethod and
        // the focused view runs later on that view's queue, after the focus request above.
        if (findFocus != null) {
            findFocus.post(new io.sentry.cache.f_2(inputMethod, 12, findFocus));
        }
        visibleState.value = Boolean.TRUE;
    }
}
