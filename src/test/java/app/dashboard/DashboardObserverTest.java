package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.favorite.ui.FavoriteActivity;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;
import ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;
import ru.mibevia.pdd.exam.result.infra.ui.ExamResultActivity;

/**
 * The dashboard's sections as a first-time user taps them. The exam asks for the category first,
 * then its onboarding dialog, whose OK starts the exam (an answer leads to the next question); the favourites button
 * shows the favourites dialog while there are none, and opens the favourites once a mistake of the exam's result is
 * added to them; the toolbar's settings button opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardObserverTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theExamStartsAfterTheCategoryAndItsOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        ExamActivity exam = startExam(app);
        answer(exam, 0, exam.presenter.questions[0].question.getCorrectAnswer());
        assertEquals(1, ((ViewPager) exam.findViewById(R.id.view_pager)).getCurrentItem());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Two wrong answers fail the exam; its result leads to the mistakes, where one is added to the favourites. */
    @Test
    public void aMistakeAddedToTheFavouritesOpensTheFavourites() {
        Application app = RuntimeEnvironment.getApplication();
        ExamActivity exam = startExam(app);
        Intent next = null;
        for (int i = 0; next == null && i < 20; i++) {
            answer(exam, i, exam.presenter.questions[i].question.getCorrectAnswer() == 1 ? 2 : 1);
            next = shadowOf(app).getNextStartedActivity();
        }
        Activity result = Robolectric.buildActivity(ExamResultActivity.class, next).setup().get();
        idle();
        view(result, R.id.training_content).findViewById(R.id.recycler).findViewById(R.id.primary_button).performClick();
        Activity mistakes = Robolectric.buildActivity(MistakesActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        View favourite = view(mistakes, R.id.add_favorite_root);
        favourite.performClick();
        assertEquals(app.getString(R.string.favorite_remove_from_favorite),
                ((TextView) favourite.findViewById(R.id.add_favorite_text)).getText().toString());

        view(openDashboard(app), R.id.dashboard_favorite_button).performClick();
        idle();
        assertEquals(FavoriteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFavouritesDialogAndTheSettingsOpenFromTheirButtons() {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = openDashboard(app);
        view(dashboard, R.id.dashboard_favorite_button).performClick();
        idle();
        View message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.dashboard_favorite_dialog_message), ((TextView) message).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        view(dashboard, R.id.dashboard_settings).performClick();
        idle();
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The dashboard's exam, as a first-time user opens it: the category AB first, then the exam's onboarding OK. */
    private static ExamActivity startExam(Application app) {
        view(openDashboard(app), R.id.dashboard_exam_button).performClick();
        idle();
        ListView categories = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(app.getString(R.string.category_ab), ((TextView) categories.getChildAt(0)).getText().toString());
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        Intent toExam = shadowOf(app).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), toExam.getComponent().getClassName());
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, toExam).setup().get();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return exam;
    }

    /** Taps answer {@code n} of the exam's question page {@code position} (row n of its answers). */
    private static void answer(ExamActivity exam, int position, int n) {
        for (androidx.fragment.app.Fragment f : exam.getSupportFragmentManager().getFragments()) {
            if (f instanceof question.ui.QuestionFragment && ((question.ui.QuestionFragment) f).getPosition() == position) {
                RecyclerView answers = f.requireView().findViewById(R.id.answers);
                answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                answers.layout(0, 0, 720, 4000);
                answers.getChildAt(n).performClick();
            }
        }
        idle();
    }

    /** An introduced user's launch (no category chosen yet), as the launcher starts it, up to the dashboard. */
    private static DashboardActivity openDashboard(Application app) {
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        return dashboard;
    }

    /** The screen's view with the id, once its lists are laid out on a tall screen. */
    private static View view(Activity activity, int id) {
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        return root.findViewById(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
