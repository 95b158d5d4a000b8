/*
 * Reacts to the pager moving to another item by loading that item's stored caption into the
 * caption views and edit text, then showing or hiding the panel according to the saved open state.
 */
package app.caption;

import android.net.Uri;

import app.binding.CaptionViews;
import app.di15.EventTracker;
import app.pager.PageListener;

import com.norlavia.android.multiselectgallery.ui.HandlerBackEditText;

import savedstate2.BooleanPreference;

public final class CaptionSelectionListener implements PageListener {
    public final CaptionPanel panel;
    public final BooleanPreference selectedIdState;
    public final BooleanPreference panelOpenState;

    public CaptionSelectionListener(CaptionPanel panel, BooleanPreference selectedIdState, BooleanPreference panelOpenState) {
        this.panel = panel;
        this.selectedIdState = selectedIdState;
        this.panelOpenState = panelOpenState;
    }

    @Override
    public final void onPageChanged(int i) {
        // Stored first because the lookup below reads the index back from the panel's
        // selectedIdState, which is the same preference the panel passes in here.
        selectedIdState.value = i;
        CaptionPanel captionPanel = panel;
        BooleanPreference selection = captionPanel.selectedIdState;
        Integer num = (Integer) selection.get(selection.key);
        EventTracker eventTracker = captionPanel.eventTracker;
        Uri uri = captionPanel.mediaUris.getItem(num).uri;
        ImageCaption imageCaption = eventTracker.findCaption(uri);
        // Items without a saved caption get empty text; for example, a newly added photo shows a
        // blank field with the cursor at 0.
        String text = imageCaption != null ? imageCaption.text : "";
        CaptionViews in = captionPanel.views;
        in.setText(text);
        HandlerBackEditText out = (HandlerBackEditText) in.editText;
        out.setText(text);
        out.setSelection(text.length());
        if ((Boolean) panelOpenState.get(panelOpenState.key)) {
            captionPanel.showCaption();
        } else {
            captionPanel.hideCaption();
        }
    }
}
