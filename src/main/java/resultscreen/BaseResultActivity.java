package resultscreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import appscope.AppXScopeHolder;

import question.model.QuestionMode;

import resultactions.ResultActions;
import resultactions.ResultContent;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;

/**
 * The result screen of a finished test (paper, exam, mistakes correction, all mistakes): the
 * title, the score caption, the mistakes line, and the screen's two actions (primary and
 * secondary, what the screen's ResultActions content names them) with a close button; the
 * options menu has the report item. The result comes in the launch extras CORRECT_COUNT,
 * COMMON_COUNT and PASSED (a subclass may fill the fields before super.onCreate; extras that are
 * present win). "My mistakes" opens MistakesActivity for the screen's question mode.
 */
public abstract class BaseResultActivity extends app.base.BaseActivity {

    /** The title of the screen (the toolbar title and the title line). */
    public final class TitleController {
        public void setTitle(CharSequence title) {
            BaseResultActivity.this.setTitle(title);
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    /** The caption views: the mistakes line and the subtitle shown for a pass. */
    public static final class CaptionBinding {
        public TextView errorsText;
        public TextView captionSubtitle;
    }

    /** The action buttons: primary, next (the secondary action) and close. */
    public static final class ButtonsBinding {
        public Button primaryButton;
        public Button nextButton;
        public Button closeButton;
    }

    /** The screen's result settings (the launch extra RESULT_SETTINGS_ENABLED). */
    public final class ResultSettings {
        public boolean isEnabled() {
            return getIntent().getBooleanExtra("RESULT_SETTINGS_ENABLED", false);
        }
    }

    public boolean passed;
    public int correctCount;
    public int commonCount;
    public boolean hasMistakes;
    public services.Analytics analytics;
    public final TitleController titleController = new TitleController();
    public final CaptionBinding captionBinding = new CaptionBinding();
    public final ButtonsBinding buttonsBinding = new ButtonsBinding();
    /** The report item of the options menu (made in onCreateOptionsMenu). */
    public MenuItem optionsMenuItem;
    /** A view shown over the result (null: none). */
    public View overlay;
    public ResultActions resultActions;
    private TextView titleView;

    public abstract ResultActions createResultActions();

    public abstract QuestionMode getQuestionsMode();

    public abstract void onPrimaryClick();

    public abstract void onSecondaryClick();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra("PASSED")) {
            passed = intent.getBooleanExtra("PASSED", passed);
        }
        if (intent.hasExtra("CORRECT_COUNT")) {
            correctCount = intent.getIntExtra("CORRECT_COUNT", correctCount);
        }
        if (intent.hasExtra("COMMON_COUNT")) {
            commonCount = intent.getIntExtra("COMMON_COUNT", commonCount);
        }
        hasMistakes = correctCount < commonCount;
        analytics = new services.Analytics(AppXScopeHolder.appXScope.services().analytics());
        super.onCreate(savedInstanceState);
        resultActions = createResultActions();
        setContentView(buildContent());
    }

    private View buildContent() {
        int padding = Math.round(16f * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);

        titleView = new TextView(this);
        column.addView(titleView);

        ResultContent content = resultActions != null && resultActions.content instanceof ResultContent
                ? (ResultContent) resultActions.content : null;
        TextView caption = new TextView(this);
        CharSequence ownCaption = content != null ? content.getCaption() : null;
        caption.setText(TextUtils.isEmpty(ownCaption) ? correctCount + " / " + commonCount : ownCaption);
        column.addView(caption);

        captionBinding.errorsText = new TextView(this);
        captionBinding.errorsText.setText(String.valueOf(Math.max(commonCount - correctCount, 0)));
        captionBinding.errorsText.setVisibility(hasMistakes ? View.VISIBLE : View.GONE);
        column.addView(captionBinding.errorsText);
        captionBinding.captionSubtitle = new TextView(this);
        captionBinding.captionSubtitle.setVisibility(View.GONE);
        column.addView(captionBinding.captionSubtitle);

        buttonsBinding.primaryButton = new Button(this);
        buttonsBinding.primaryButton.setText(content != null ? content.getPrimaryText() : "");
        buttonsBinding.primaryButton.setOnClickListener(v -> onPrimaryClick());
        column.addView(buttonsBinding.primaryButton);
        buttonsBinding.nextButton = new Button(this);
        buttonsBinding.nextButton.setText(content != null ? content.getSecondaryText() : "");
        buttonsBinding.nextButton.setOnClickListener(v -> onSecondaryClick());
        column.addView(buttonsBinding.nextButton);
        buttonsBinding.closeButton = new Button(this);
        buttonsBinding.closeButton.setText("\u00d7");
        buttonsBinding.closeButton.setOnClickListener(v -> onCloseClick());
        column.addView(buttonsBinding.closeButton);

        if (content != null && TextUtils.isEmpty(ownCaption)) {
            showTrainingResult();
        }

        ScrollView scroll = new ScrollView(this);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    /**
     * A content with no texts of its own (EmptyResultContent, the all-mistakes result) shows the
     * training result as the first commit's ResultStateMapper (mode 1) words it: the title by the
     * result, on a pass the success subtitle in place of the mistakes line, and one action (on to
     * the papers on a pass, else the mistakes again); there is no secondary action.
     */
    private void showTrainingResult() {
        titleController.setTitle(getString(passed
                ? R.string.training_result_core_success_title : R.string.training_result_core_failed_title));
        if (passed) {
            captionBinding.errorsText.setVisibility(View.GONE);
            captionBinding.captionSubtitle.setText(R.string.all_mistakes_result_success_subtitle);
            captionBinding.captionSubtitle.setVisibility(View.VISIBLE);
        }
        buttonsBinding.primaryButton.setText(passed
                ? R.string.all_mistakes_result_success_button_text : R.string.all_mistakes_result_failed_button_text);
        buttonsBinding.nextButton.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean shown = super.onCreateOptionsMenu(menu);
        optionsMenuItem = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.cmt_menu_report);
        optionsMenuItem.setOnMenuItemClickListener(item -> {
            onReportClick();
            return true;
        });
        return true;
    }

    /** The close button: the result screen is left. */
    public void onCloseClick() {
        finish();
    }

    /** The report item: the feedback screen opens (subclasses add the screen's mode to the report). */
    public void onReportClick() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    public boolean isOverlayShown() {
        return overlay != null && overlay.getVisibility() == View.VISIBLE;
    }

    /** Hides the overlay; {@code reason} is not used by the plain overlay. */
    public void hideOverlay(Object reason) {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }

    /** Opens the mistakes of this result: the mode's mistakes, of one paper/theme and range when given. */
    public void showMistakes(QuestionMode mode, Long rootId, int[] rangeBounds) {
        startActivity(MistakesActivity.createIntent(this, mode, rootId, rangeBounds));
    }

    /** Opens {@code intent} in place of the result. */
    public void navigateTo(Intent intent) {
        startActivity(intent);
        finish();
    }

    public ResultSettings settings() {
        return new ResultSettings();
    }
}
