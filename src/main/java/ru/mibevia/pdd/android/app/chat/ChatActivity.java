/*
 * Hosts the chat screen. On first creation it adds a ChatFragment for the fixed thread from
 * Comment. On every resume it tracks the screen, clears the push storage and passes zero for three
 * notification types to NotificationHelper; a notifications setting dialog is shown only while the
 * stored flag says it has not been shown. The dialog callbacks save the enabled types and the
 * change-name hint preference, then may show a ChangeNamePopup anchored to the menu's change-name
 * action view.
 */
package ru.mibevia.pdd.android.app.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.ui.dialog.NotificationsSettingDialogWidget;
import com.norlavia.android.comments.notify.NotificationSettings;
import com.norlavia.android.comments.notify.PrefNotificationSettings;
import com.norlavia.android.push.storage.PushStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.auth.session.SessionManager;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.core.preferences.ChatPreferences;
import ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity;
import ru.mibevia.pdd.android.app.core.notification.helper.NotificationHelper;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.databinding.MenuChangeNameViewBinding;
import ru.mibevia.pdd.android.app.profile.ProfileActivity;

public class ChatActivity extends MvpActivity implements NotificationsSettingDialogWidget.Callbacks {

    /**
     * True from showing the settings dialog until one of its choices is handled; while it is true,
     * the change-name popup is held back.
     */
    private boolean notificationsConfigShown = false;
    private final NotificationSettings.Editor notificationSettings = App.get(PrefNotificationSettings.class);
    private final PushStorage pushStorage = App.get(PushStorage.class);

    /**
     * Set once a popup is shown, which prevents a second one; it is also dismissed in onDestroy.
     */
    private ChangeNamePopup changeNamePopup;
    private ChatPreferences chatPreferences = App.get(ChatPreferences.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);

        setupToolbar();

        // On recreation the fragment manager restores the existing fragment, and adding again
        // would stack a second ChatFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ChatFragment.newInstance(
                            new ChatThreadRef(Comment.THREAD_TYPE, Comment.THREAD_NAME)
                    ))
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // When launched from a push, the dashboard is started before the default back handling
        // closes this screen.
        if (getIntent().getBooleanExtra("from_push", false)) {
            startActivity(DashboardActivity.createIntent(ChatActivity.this));
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        App.get(AnalyticsTracker.class).trackScreen(R.string.ga_screen_chat);

        // The stored flag is set right after the dialog is shown, so the dialog appears once for
        // as long as that setting persists.
        if (!notificationSettings.isConfigWasShown()) {
            NotificationsSettingDialogWidget dialogWidget = new NotificationsSettingDialogWidget(
                    this,
                    stateRegistry("chat"),
                    dialogRegistry()
            );
            dialogWidget.setCallbacks(this);
            dialogWidget.show(false);
            notificationSettings.setConfigWasShown(true);
            notificationsConfigShown = true;
        }

        pushStorage.clear();

        List<Pair<String, Integer>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("mention", 0));
        pairs.add(new Pair<>("new_cmt", 0));
        pairs.add(new Pair<>("comeback", 0));
        NotificationHelper.show(pairs);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The session manager is paused every time the chat leaves the foreground.
        App.get(SessionManager.class).pause();
    }

    @Override
    protected void onDestroy() {
        if (changeNamePopup != null) {
            changeNamePopup.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_menu, menu);

        MenuChangeNameViewBinding changeNameBinder = MenuChangeNameViewBinding.inflate(getLayoutInflater());

        menu.findItem(R.id.change_name).setActionView(changeNameBinder.getRoot());
        changeNameBinder.getRoot().setOnClickListener(this::openProfile);

        // The listener stays registered and fires on every layout pass; the checks in
        // showChangeNamePopup make it show the popup at most once.
        changeNameBinder.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> showChangeNamePopup(changeNameBinder));

        return super.onCreateOptionsMenu(menu);
    }

    private void openProfile(View view) {
        startActivity(ProfileActivity.createIntent(this));
    }

    private void showChangeNamePopup(MenuChangeNameViewBinding changeNameBinder) {
        // All three checks must pass: the settings dialog is not pending, no popup exists yet, and
        // preferences allow the hint.
        if (!notificationsConfigShown && changeNamePopup == null && chatPreferences.isChangeNameAllowed()) {
            changeNamePopup = new ChangeNamePopup(this, changeNameBinder.getRoot());
            changeNamePopup.show();
        }
    }

    @Override
    public void onEnableOnlyMentions() {
        // The enabled set becomes {"mention"} and the change-name hint is hidden.
        notificationSettings.setEnabledTypes(new HashSet<>(Collections.singletonList("mention")));
        chatPreferences.setChangeNameHidden(true);
        updateNotificationsState();
    }

    @Override
    public void onEnableAllNotifications() {
        // The enabled set becomes {"new_cmt"} and the change-name hint is allowed again.
        notificationSettings.setEnabledTypes(new HashSet<>(Collections.singletonList("new_cmt")));
        chatPreferences.setChangeNameHidden(false);
        updateNotificationsState();
    }

    @Override
    public void onDisableNotifications() {
        // An empty set leaves no notification type enabled.
        notificationSettings.setEnabledTypes(new HashSet<>());
        chatPreferences.setChangeNameHidden(true);
        updateNotificationsState();
    }

    /**
     * Clears the flag set in onResume, then shows the popup if preferences allow it; findViewById
     * returns null until the menu's change-name item is in the view tree, and in that case nothing
     * is shown.
     */
    private void updateNotificationsState() {
        notificationsConfigShown = false;
        if (chatPreferences.isChangeNameAllowed()) {
            View changeNameItem = findViewById(R.id.change_name);
            if (changeNameItem != null && changeNamePopup == null) {
                changeNamePopup = new ChangeNamePopup(this, changeNameItem);
                changeNamePopup.show();
            }
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        new ToolbarHost.ToolbarConfigurator(toolbar, this)
                .setTitleRes(0)
                .apply();
    }

    public static Intent createIntent(Context context, boolean fromPush) {
        Intent intent = new Intent(context, ChatActivity.class);
        // Records the creation time in milliseconds; from_push decides whether onBackPressed opens
        // the dashboard.
        intent.putExtra("push_time_created", System.currentTimeMillis());
        intent.putExtra("from_push", fromPush);
        return intent;
    }
}
