/*
 * Result screen for marathon mode. It reports the marathon result screen and the "my errors" tap
 * to analytics, and links to a new marathon. createIntent stores the correct count, common count
 * and pass flag as extras. Both the system back press and goBack call handleBack when result
 * settings are enabled, and otherwise fall back to the inherited behaviour.
 */
package ru.mibevia.pdd.android.app.result.sub.marathonresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.analytics.EventTracker;
import question.model.QuestionMode;
import ru.mibevia.pdd.android.app.questions.sub.marathon.ui.MarathonActivity;
import ru.mibevia.pdd.android.app.result.common.ResultActivity;

public class MarathonResultActivity extends ResultActivity {

	public static Intent createIntent(Context context, int correctCount, int commonCount, boolean passed) {
		final Intent intent = new Intent(context, MarathonResultActivity.class);
		intent.putExtra("CORRECT_COUNT", correctCount);
		intent.putExtra("COMMON_COUNT", commonCount);
		intent.putExtra("PASSED", passed);
		return intent;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resultBinding.setIsLogged(true);
	}

	@Override
	protected void onResume() {
		super.onResume();

		AnalyticsTracker.getInstance().trackScreen(R.string.ga_screen_marathon_result);
	}

	@Override
	public void onBackPressed() {
		// Uses the same check as goBack, so the hardware back button and the in-screen back action
		// behave alike.
		if (preferences.getResultSettings().isEnabled()) {
			handleBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected QuestionMode getQuizType() {
		return QuestionMode.MARATHON;
	}

	@Override
	public void showMyErrors() {
		// The tap is sent to both AnalyticsTracker and EventTracker before the errors screen
		// opens, each with its own marathon string resources.
		AnalyticsTracker.getInstance().trackEvent(R.string.ga_marathon, R.string.ga_marathon_screen_my_error);
		EventTracker.getInstance().trackEvent(R.string.fa_marathon, R.string.fa_marathon_screen_my_error);
		startErrorsScreen(QuestionMode.MARATHON, null);
	}

	@Override
	public void startMarathon() {
		// Opens a fresh marathon through openScreen rather than a plain startActivity.
		openScreen(MarathonActivity.createIntent(this));
	}

	@Override
	public void goBack() {
		if (preferences.getResultSettings().isEnabled()) {
			handleBack();
		} else {
			super.goBack();
		}
	}

}
