/*
 * Tests the contacts request screen against this class's test server. The submit helper builds the
 * activity, types an address, fires the toolbar's submit item and then polls the server's feedback
 * store for requests that arrived after it took its count. One test expects a single request
 * carrying the address and the "user_contacts" marker; the other expects no request and the
 * invalid-address toast. The store outlives each test, so only the entries past that starting
 * count are compared.
 */
package ru.mibevia.pdd.contacts.request.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import ru.mibevia.pdd.android.app.R;

/** Contacts request: the typed e-mail goes to the server as feedback; a bad one does not. */
@RunWith(RobolectricTestRunner.class)
public class ContactsRequestActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    /** Types the e-mail, taps "submit" in the toolbar and returns the requests it sent. */
    private static List<Map<String, String>> submit(String email) throws Exception {
        // The count is taken first, so entries left in the store by the other test are excluded
        // from the result.
        int before = stub.store().feedback().size();
        ContactsRequestActivity activity = Robolectric.buildActivity(ContactsRequestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.contacts_request_email)).setText(email);
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu finds and handles the submit
        // item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.submit, 0));
        List<Map<String, String>> sent = stub.store().feedback();
        // Up to 30 rounds of looper idling and 100 ms sleeps, about three seconds, wait for the
        // background send. The loop stops at the first new entry, so an invalid address always
        // costs the full wait.
        for (int i = 0; i < 30 && sent.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            sent = stub.store().feedback();
        }
        return sent.subList(before, sent.size());
    }

    @Test
    public void aSubmittedEmailReachesTheServer() throws Exception {
        List<Map<String, String>> sent = submit("driver@example.com");

        assertEquals(1, sent.size());
        assertTrue(String.valueOf(sent.get(0)), sent.get(0).toString().contains("driver@example.com"));
        assertTrue(String.valueOf(sent.get(0)), sent.get(0).toString().contains("user_contacts"));
    }

    @Test
    public void anInvalidEmailIsNotSent() throws Exception {
        List<Map<String, String>> sent = submit("driver-at-example");

        // This zero is read only after submit's whole polling wait has run out.
        assertEquals(0, sent.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contacts_request_email_invalid),
                ShadowToast.getTextOfLatestToast());
    }
}
