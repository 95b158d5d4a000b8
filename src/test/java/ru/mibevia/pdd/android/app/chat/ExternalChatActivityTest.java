/*
 * Registers a package named org.telegram.messenger with the shadow package manager, then checks
 * the screen's button label, that clicking it starts a view intent for the channel link, and that
 * picking the rules item in the bottom navigation starts RulesActivity.
 */
package ru.mibevia.pdd.android.app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.rules.ui.RulesActivity;

/**
 * The Telegram chat screen (no starter): "open" leads to the app's Telegram channel
 * when Telegram is installed, and the bottom navigation leads to the other sections.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalChatActivityTest {

    @Test
    public void openLeadsToTheChannelAndTheNavigationToTheRules() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // Installed before the screen is built, so the package is already present whenever the
        // screen looks for it.
        shadowOf(app.getPackageManager()).installPackage(telegram);
        ExternalChatActivity chat = Robolectric.buildActivity(ExternalChatActivity.class).setup().get();

        TextView open = chat.findViewById(R.id.open_telegram_button);
        assertEquals("Открыть Telegram", open.getText().toString());
        open.performClick();
        // Each call takes the next recorded intent, so the later call sees only the one the
        // navigation started.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://t.me/example_channel", link.getDataString());

        BottomNavigationView navigation = chat.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.item_pdd);
        assertEquals(RulesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
