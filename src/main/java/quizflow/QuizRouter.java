package quizflow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.quiz3.QuizOrigin;
import app.survey2.TextAnswerOption;
import app.survey2.TextMultipleAnswerOption;
import app.survey2.TextMultipleQuestion;
import app.survey2.TextQuestion;
import app.survey2.ThumbnailMultipleAnswerOption;
import app.survey2.ThumbnailMultipleQuestion;
import java.util.ArrayList;
import java.util.List;
import quizresult.CarOption;
import quizresult.CorrectAnswerResult;
import quizresult.ProgressResult;
import quizresult.TextOption;
import quizresult.ThumbnailOption;
import quizresult.WrongAnswerResult;

import quiz.result.ui.QuizResultFragment;
import quizdata.QuizSource;
import quizmode.QuizMode;
import ru.mibevia.pdd.android.app.R;

/**
 * Screen routing of the quiz (QuizActivity): QuizNavigationController asks it to open the results, to close the
 * shown step and to go back. Results are QuizResultFragment put into the activity's fragment container with the
 * "came_from" argument (a quizdata.QuizSource, the key and type QuizResultFragment reads back) carrying where the quiz
 * was opened from: the QuizOrigin that QuizScreenComponent reads from QuizActivity's intent (getOpenedFrom()) and hands
 * the screen's router together with the launch arguments.
 */
public class QuizRouter {

    public static final String ARG_CAME_FROM = "came_from";
    public static final String TAG_RESULTS = "quiz_results";
    public static final String TAG_STEP = "quiz_step";

    public final FragmentActivity activity;
    public final int containerId;
    public final QuizOrigin openedFrom;

    public QuizRouter(FragmentActivity activity, QuizOrigin openedFrom) {
        this(activity, R.id.fragment_container, openedFrom);
    }

    public QuizRouter(FragmentActivity activity, int containerId, QuizOrigin openedFrom) {
        this.activity = activity;
        this.containerId = containerId;
        this.openedFrom = openedFrom;
    }

    /**
     * Puts the result screen in place of the quiz's step (back brings the step again); nothing is added when it is
     * already shown. The mode is the one the navigator finished in (QuizMode.TEST, the only mode the code names);
     * came_from is the quiz's origin.
     */
    public void openResults(QuizMode mode) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(TAG_RESULTS) != null) {
            return;
        }
        QuizResultFragment fragment = new QuizResultFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_CAME_FROM, new QuizSource(openedFrom.source));
        fragment.setArguments(arguments);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, TAG_RESULTS)
                .addToBackStack(TAG_RESULTS)
                .commit();
    }

    /** True while a step screen (wrong/correct answer, progress) is in the container. */
    public boolean isStepShown() {
        return activity.getSupportFragmentManager().findFragmentByTag(TAG_STEP) != null;
    }

    /** Removes the shown step screen, if any. */
    public void closeStep() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment step = fragmentManager.findFragmentByTag(TAG_STEP);
        if (step != null && !fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction().remove(step).commit();
        }
    }

    /** Pops the top screen (results or a step); with nothing to pop the quiz activity is finished. */
    public void back() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /** Shows a text question step (one answer: quiz2's screen; several: quiz3's). */
    public void showWrongAnswer(WrongAnswerResult step) {
        if (step.getMultipleChoice()) {
            List<TextMultipleAnswerOption> options = new ArrayList<>();
            for (TextOption option : step.answers()) {
                options.add(new TextMultipleAnswerOption(option.getId(), option.getLabel(), null));
            }
            showStep(new quiz3.TextQuestionQuizFragment(), new TextMultipleQuestion(step.getTotalSteps(), step.stepIndex(),
                    step.getTag(), step.getLabel(), null, null, options));
        } else {
            List<TextAnswerOption> options = new ArrayList<>();
            for (TextOption option : step.answers()) {
                options.add(new TextAnswerOption(option.getId(), option.getLabel()));
            }
            showStep(new quiz2.TextQuestionQuizFragment(), new TextQuestion(step.getTag(), step.getTotalSteps(),
                    step.stepIndex(), step.getLabel(), options, null));
        }
    }

    /** Shows a car question step: the cars' pictures, several may be picked (the thumbnail screen). */
    public void showCorrectAnswer(CorrectAnswerResult step) {
        List<ThumbnailMultipleAnswerOption> options = new ArrayList<>();
        for (CarOption option : step.answers()) {
            options.add(new ThumbnailMultipleAnswerOption(option.car(), "", option.imageUrl()));
        }
        showStep(new quiz.text.TextQuestionFragment(), new ThumbnailMultipleQuestion(step.getTag(), step.getTotalSteps(),
                step.stepIndex(), step.getLabel(), options, null));
    }

    /** Shows a thumbnail question step (several pictures may be checked). */
    public void showProgress(ProgressResult step) {
        List<ThumbnailMultipleAnswerOption> options = new ArrayList<>();
        for (ThumbnailOption option : step.answers()) {
            options.add(new ThumbnailMultipleAnswerOption(String.valueOf(option.getId()), option.getLabel(),
                    option.getThumbnailUrl() == null ? "" : option.getThumbnailUrl()));
        }
        showStep(new quiz.text.TextQuestionFragment(), new ThumbnailMultipleQuestion(step.getTag(), step.getTotalSteps(),
                step.stepIndex(), step.getLabel(), options, null));
    }

    /** Puts the step screen, with its question in "question_data" and the quiz's origin in "came_from", into the container. */
    private void showStep(Fragment fragment, android.os.Parcelable question) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable("question_data", question);
        arguments.putSerializable(ARG_CAME_FROM, new QuizSource(openedFrom.source));
        fragment.setArguments(arguments);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, TAG_STEP)
                .commit();
    }
}
