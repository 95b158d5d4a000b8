/*
 * Checks that text typed into the feedback form survives an activity re-creation. The class starts
 * a stub server and puts its URL in the "app.server" system property before any activity is built.
 * The test types into the first and last EditText under R.id.list, re-creates the activity, then
 * reads the same two fields again. Fields are gathered by a depth-first walk, so "first" and
 * "last" follow the view tree's child order.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;

/**
 * Saved state (the plumbing every screen runs through): a screen's state goes into the
 * activity's saved bundle through BaseActivity's state registry and comes back when the activity is
 * re-created (a rotation): the feedback form keeps the e-mail and the message typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedStateRecreationTest {

    /**
     * Shared by every test in the class: started once before them and stopped once after them.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        // Clearing the property keeps this server's URL from leaking into test classes that run
        // later in the same JVM.
        System.clearProperty("app.server");
    }

    @Test
    public void theTypedFeedbackSurvivesARecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
        // Runs work the activity posted during setup, so the form's fields exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        List<EditText> fields = fields(controller.get());
        fields.get(0).setText("user@example.com");
        fields.get(fields.size() - 1).setText("Не работает таймер");

        // recreate() saves the instance state, destroys the activity and builds a new one from
        // that state; controller.get() then returns the new instance, which is why the fields are
        // collected again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        List<EditText> restored = fields(controller.get());
        assertEquals("user@example.com", restored.get(0).getText().toString());
        assertEquals("Не работает таймер", restored.get(restored.size() - 1).getText().toString());
    }

    private static List<EditText> fields(FeedbackActivity form) {
        List<EditText> fields = new ArrayList<>();
        collect(form.findViewById(R.id.list), fields);
        return fields;
    }

    /**
     * A null view (no R.id.list) adds nothing, since it matches neither instanceof check. An
     * EditText is added without looking inside it.
     */
    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
