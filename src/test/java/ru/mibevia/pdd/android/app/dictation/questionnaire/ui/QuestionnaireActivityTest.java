package ru.mibevia.pdd.android.app.dictation.questionnaire.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import androidx.appcompat.widget.Toolbar;
import kotlin.NotImplementedError;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import ru.mibevia.pdd.android.app.R;

/**
 * Dictation questionnaire: the screen resolves its store, router and analytics
 * through the service locator (the app's scope registry), sets its toolbar up as the action bar
 * and then stops at the code's own TODO.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {

    @Test
    public void resolvesItsServicesSetsUpItsToolbarAndStopsAtItsTodo() {
        ActivityController<QuestionnaireActivity> controller = Robolectric.buildActivity(QuestionnaireActivity.class);
        assertThrows(NotImplementedError.class, controller::create);
        QuestionnaireActivity activity = controller.get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        assertNotNull(activity.getSupportActionBar());
    }
}
