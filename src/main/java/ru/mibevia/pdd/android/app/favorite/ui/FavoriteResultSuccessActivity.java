/*
 * Success result screen: sets up the layout and toolbar, reads the exit policy and wires one
 * button that asks the router to open papers. Back presses show an exit dialog while the policy is
 * enabled and the app state forbids exit; otherwise the activity closes normally. A notice is sent
 * through the message sender each time the screen resumes. exitDialogPolicy and messageSender are
 * both assigned in onCreate, so back handling and onResume depend on it having run.
 */
package ru.mibevia.pdd.android.app.favorite.ui;

import exitdialog.ExitDialog;
import exitdialog.ExitDialogPolicy;

import exitpolicy.ExitPolicyProvider;

import locator.ServiceLocator;

import callbacks.ActivityCallback;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import injection.Injector;

import component.AppComponent;

import messages.MessageSender;

import navigation.Router;

import noticestyle.NoticeStyle;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.FavoriteResultSuccessActivityBinding;

import base.BaseActivity;

import notice.Notice;

import toolbar.ToolbarConfig;

import toolbarsetup.ToolbarController;

public class FavoriteResultSuccessActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public final ExitPolicyProvider resultFactory = ServiceLocator.get(ExitPolicyProvider.class);

    public final AppComponent appComponent = Injector.component;

    public ExitDialogPolicy exitDialogPolicy;

    public MessageSender messageSender;

    @Override
    public final void onBackPressed() {
        // exitDialogPolicy comes from onCreate; when the dialog is shown the activity stays open
        // instead of closing.
        if (exitDialogPolicy.isEnabled() && !appComponent.getAppState().exitAllowed) {
            new ExitDialog().f0(B(), null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads Injector.component again here rather than the appComponent field, which was
        // captured when the activity object was created.
        messageSender = Injector.component.getMessageSenders().create();
        FavoriteResultSuccessActivityBinding binding = (FavoriteResultSuccessActivityBinding) DataBindingUtil.setContentView(this, R.layout.favorite_result_success_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ToolbarConfig toolbarConfig = new ToolbarConfig(toolbar, this);
        toolbarConfig.mode = 1;
        ToolbarController toolbarCompound = new ToolbarController(toolbarConfig);
        toolbarCompound.setNavigationCallback(new ActivityCallback(7, this));

        // The router is only a local, since the button listener that captures it is its sole user.
        Router router = new Router(m());
        exitDialogPolicy = resultFactory.getPolicy();

        binding.toPapersButton.setOnClickListener(view -> router.openPapers());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shown on every resume, so coming back to this screen repeats the notice.
        messageSender.show(new Notice(2131886709, null, NoticeStyle.NORMAL, 4));
    }
}
