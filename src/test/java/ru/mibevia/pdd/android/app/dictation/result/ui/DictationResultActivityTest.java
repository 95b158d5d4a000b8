package ru.mibevia.pdd.android.app.dictation.result.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import kotlin.NotImplementedError;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dictation.result.contacts.ui.DictationContactsActivity;
import ru.mibevia.pdd.android.app.dictation.top.ui.DictationTopActivity;

/**
 * Dictation: the legacy result, contacts and top screens are unfinished in the code
 * (each onCreate ends in a TODO); what runs before it (layout, toolbar, the result's alert) must
 * not fail, so each stops at its own TODO with its toolbar set up as the screen's action bar.
 */
@RunWith(RobolectricTestRunner.class)
public class DictationResultActivityTest {

    /** The result screen, opened with the intent its starter (DictationActivity) builds. */
    @Test
    public void theResultScreenSetsUpItsToolbarAndStopsAtItsTodo() {
        Intent intent = DictationResultActivity.companion.createIntent(RuntimeEnvironment.getApplication());
        reachesItsTodo(Robolectric.buildActivity(DictationResultActivity.class, intent));
    }

    @Test
    public void theContactsAndTopScreensSetUpTheirToolbarsAndStopAtTheirTodo() {
        reachesItsTodo(Robolectric.buildActivity(DictationContactsActivity.class));
        reachesItsTodo(Robolectric.buildActivity(DictationTopActivity.class));
    }

    private static void reachesItsTodo(ActivityController<? extends AppCompatActivity> controller) {
        assertThrows(NotImplementedError.class, controller::create);
        AppCompatActivity activity = controller.get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        assertNotNull(activity.getSupportActionBar());
    }
}
