/*
 * Holds the NPS survey widgets, configures the multi-line response field and attaches the layout,
 * menu, seek bar, touch and text listeners. Those listeners call the public callback fields, which
 * the presenter fills in after construction. bind pushes an NpsState into the widgets.
 */
package nps;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.e0_2;

import app.dashboard.MultiActionFunction;
import app.form.FormTextWatcher;
import app.sync.LearningToolbarWidget;
import touch.EditTextTouchListener;

import com.norlavia.android.alrevio.widget.form.ActionEditText;

import ui.widget.Widget;

import ru.mibevia.pdd.android.app.R;

public final class NpsView implements Widget {
    /**
     * Null until NpsSurveyPresenter assigns them, and the listeners skip a null callback.
     */
    public NpsActionTask applyAction;
    public NpsActionTask homeAction;
    public MultiActionFunction progressListener;
    public NpsTextWatcher textWatcher;
    public NpsActionTask clearAction;
    /**
     * Pixel value from a dimension resource, used by KeyboardScrollListener as the minimum height
     * gap that triggers scrolling.
     */
    public final float scrollProtectorHeight;

    public final LearningToolbarWidget interactor;
    public final TextView titleView;
    public final AppCompatSeekBar seekBar;
    public final ActionEditText editText;
    public final TextView negativeVoteView;
    public final TextView positiveVoteView;

    public NpsView(LearningToolbarWidget interactor , e0_2 toolbar, TextView titleView, AppCompatSeekBar seekBar, ActionEditText actionEditText, TextView negativeVoteView, TextView positiveVoteView, ScrollView scrollView, View view) {
        this.interactor = interactor;
        this.titleView = titleView;
        this.seekBar = seekBar;
        this.editText = actionEditText;
        this.negativeVoteView = negativeVoteView;
        this.positiveVoteView = positiveVoteView;
        this.scrollProtectorHeight = titleView.getResources().getDimension(R.dimen.survey_nps_shitty_edit_text_scrolling_protector);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardScrollListener(view, this, scrollView));
        interactor.setHomeEnabled(true);
        actionEditText.setEnterActionEnabled(true);
        actionEditText.setSingleLine(false);
        // Gravity 48 is Gravity.TOP, so text starts at the top of the six-line field.
        actionEditText.setGravity(48);
        actionEditText.setImeOptions(6);
        actionEditText.setInputType(409601);
        actionEditText.setMinLines(6);
        // The field starts hidden (View.GONE), and bind shows it only when the state says it is
        // expanded.
        actionEditText.setVisibility(8);
        actionEditText.setOnTouchListener(new EditTextTouchListener(3, this));


        // Apply maps to kind 0 (applyAction) and home maps to kind 1 (homeAction).
        toolbar.setItemClickListener(R.id.action_apply, new NpsMenuItemClickListener(this, 0));
        toolbar.setItemClickListener(android.R.id.home, new NpsMenuItemClickListener(this, 1));
        seekBar.setOnSeekBarChangeListener(new NpsSeekBarListener(this));
        actionEditText.addTextChangedListener(new FormTextWatcher(3, this));
    }

    public final void bind(NpsState state) {
        this.editText.setVisibility(state.editTextExpanded ? 0 : 8);
        this.editText.setText(state.userResponse);
        // Progress is the vote plus one, so the no-vote value -1 shows as 0 and vote 9 as 10.
        this.seekBar.setProgress(state.votePosition + 1);
    }
}
