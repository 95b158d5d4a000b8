package app.chatbot.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.papers.PapersActivity;

/**
 * The papers chat bot panel: the papers screen's bot button (ChatBottomSheetController's anchor) shows
 * the chat and raises the sheet, which slides up with its header; the open starts the bot, and back hides the
 * sheet again and releases the bot.
 */
@RunWith(RobolectricTestRunner.class)
public class PapersChatBotTest {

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
    public void theBotButtonRaisesTheChatSheet() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View sheet = papers.findViewById(R.id.bottom_sheet_view);
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior();
        assertNotNull(behavior);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.getState());

        View button = papers.findViewById(R.id.bottom_sheet_fab);
        button.performClick();
        // The sheet settles through its slide callback (the header's background follows the slide).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        assertEquals(View.VISIBLE, papers.findViewById(R.id.bottom_sheet_shadow).getVisibility());
        // The open action started the bot: its state machine was built over the CHAT_BOT_PREFS graph store.
        SharedPreferences botPrefs = papers.getSharedPreferences("CHAT_BOT_PREFS", 0);
        assertEquals(1, botPrefs.getInt("current_migration_version", 0));

        // Back hides the sheet (ChatBotController's back handler); the close task hides the keyboard and
        // releases the running bot.
        papers.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.getState());
        assertEquals(View.GONE, papers.findViewById(R.id.bottom_sheet_shadow).getVisibility());
    }
}
