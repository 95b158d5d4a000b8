/*
 * Handles every click on the settings screen, with action choosing the reaction;
 * SettingsPresenter.setup creates one instance per view. Most actions navigate: web pages open
 * through the activity's router with a URL, a title and a dark-mode flag, and other screens open
 * as plain intents. Action 1 asks for confirmation before clearing statistics, action 2 clears at
 * once, action 3 logs analytics and opens profile deletion, and action 4 opens or installs a
 * companion app depending on whether its package is present. Each case returns right after its
 * work, so no case falls through.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import alert.DialogParams;
import androidx.appcompat.app.AlertDialog;

import app.analytics2.AnalyticsPriority;
import app.di3.AnalyticsContainerDelegate;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import app.feedback.FeedbackDialogClickListener;
import app.shared.SlotHolder;
import app.store.KnownApps;
import app.ui.binding.PreferencesHolder;
import app.ui.binding.PreferencesSource;
import app.ui.listeners.DismissClickListener;

import consent.ConsentRouter;

import di.DialogBuilder;

import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;

import io.sentry.android.core.g0_2;

import java.util.HashMap;

import launcher.ActivityLauncher;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;
import ru.mibevia.pdd.android.app.settings.sub.notification.ui.NotificationSettingsActivity;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;
import ru.mibevia.pdd.android.app.settings.ui.agreement.AgreementActivity;
import ru.mibevia.pdd.android.app.settings.ui.delete.DeleteProfileActivity;
import ru.mibevia.pdd.android.app.web.WebActivity;


public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Picks the reaction in onClick: values 0 to 8 each select a case, and any other value falls
     * to the about page.
     */
    public final int action;
    public final SettingsPresenter owner;

    public SettingsClickListener(SettingsPresenter settingsPresenter, int action) {
        this.action = action;
        this.owner = settingsPresenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Site link: the web page opens with dark mode disabled, unlike the about page in the
            // default case.
            case 0:
                SettingsActivity settingsActivity = this.owner.activity;
                String string = settingsActivity.getString(R.string.settings_drom_name);
                ((ActivityRouter) settingsActivity.activityRouter.router).route(new Intent(settingsActivity, WebActivity.class).putExtra("URL", "https://www.autoportal.example").putExtra("TITLE", string).putExtra("CAN_USE_DARK_MODE", false));
                return;
            // Clear-stats button: this case only shows a yes/no dialog. The yes listener, not this
            // method, acts on the answer, and no simply dismisses.
            case 1:
                SettingsActivity settingsActivity2 = this.owner.activity;
                // The dialog is stored on the activity after show so the activity keeps a handle
                // on the open clear-stats dialog; its dialog field is left to the progress dialog.
                DialogBuilder dialogBuilder = new DialogBuilder(0, settingsActivity2);
                dialogBuilder.setMessage(R.string.settings_clear_stat_dialog);
                String yes = settingsActivity2.getString(R.string.yes);
                FeedbackDialogClickListener yesListener = new FeedbackDialogClickListener(1, settingsActivity2);
                DialogParams params = (DialogParams) dialogBuilder.params;
                params.positiveText = yes;
                params.positiveListener = yesListener;
                String no = settingsActivity2.getString(R.string.no);
                DismissClickListener noListener = new DismissClickListener(1);
                params.negativeText = no;
                params.negativeListener = noListener;
                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                settingsActivity2.alertDialog = dialog;
                return;
            case 2:
                // Clears at once with no confirmation: it resets the stats store, sets the account
                // to null and hides the profile details, matching SettingsActionCallback with any
                // non-zero action.
                SettingsPresenter settingsPresenter = this.owner;
                settingsPresenter.statsStore.reset();
                settingsPresenter.accountStore.update(null);
                settingsPresenter.views.setDetailsVisible(false);
                return;
            case 3:
                SettingsPresenter settingsPresenter2 = this.owner;
                // The delete-profile event is logged first, then the screen is launched from the
                // navigator's launcher, using the router's current activity as the context.
                settingsPresenter2.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_profile_category), Integer.valueOf(R.string.ga_profile_delete), null, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                SlotHolder slotHolder = settingsPresenter2.navigator;
                ActivityLauncher deleteLauncher = (ActivityLauncher) slotHolder.launcher;
                Context launchContext = ((ActivityRouter) slotHolder.router).getActivity();
                deleteLauncher.launch(new Intent(launchContext, DeleteProfileActivity.class));
                return;
            case 4:
                SettingsActivity settingsActivity3 = this.owner.activity;
                Integer valueOf = Integer.valueOf(R.string.ga_drom_auto);
                AnalyticsContainerDelegate analyticsContainerDelegate = settingsActivity3.analytics;
                Context context = settingsActivity3;
                // Installed state is checked again on every click instead of being taken from
                // setup, where it only picked the button text, so the button acts on the current
                // state even if its label is stale.
                PackageManager packageManager = context.getPackageManager();
                boolean installed = false;
                try {
                    // A NameNotFoundException means the package is absent and leaves installed
                    // false; any other exception is logged and also counts as not installed.
                    packageManager.getPackageInfo("ru.norlavia.dromfilter", 1);
                    installed = true;
                } catch (PackageManager.NameNotFoundException unused) {
                } catch (Exception exception) {
                    g0_2.d("Commons", exception.toString(), exception);
                }
                if (installed) {
                    // Installed: logs the open event and starts the package's launch intent
                    // through startActivitySafely.
                    analyticsContainerDelegate.track(new AnalyticsEvent(valueOf, Integer.valueOf(R.string.ga_settings_drom_auto_open), null, null, null, null, 252));
                    ActivityLauncher.startActivitySafely(settingsActivity3, settingsActivity3.getPackageManager().getLaunchIntentForPackage("ru.norlavia.dromfilter"));
                } else {
                    // Not installed: logs the store event, then hands the app entry and a tracking
                    // URL to the launcher that the consent router returns.
                    analyticsContainerDelegate.track(new AnalyticsEvent(valueOf, Integer.valueOf(R.string.ga_settings_drom_auto_open_store), null, null, null, null, 252));
                    ConsentRouter consentRouter = settingsActivity3.consentRepository;
                    ActivityRouter activityRouter = settingsActivity3.activityRouter();
                    ((io.sentry.internal.debugmeta.c_2) consentRouter.route(activityRouter)).launchIntent(KnownApps.filterApp, settingsActivity3.featureFlag.buildTrackingUrl(null));
                }
                // This install-button event is logged on both paths, after the open or store
                // event.
                settingsActivity3.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_settings), Integer.valueOf(R.string.ga_settings_button_drominstall), null, null, null, null, 252));
                return;
            case 5:
                SettingsActivity settingsActivity4 = this.owner.activity;
                ((ActivityRouter) settingsActivity4.activityRouter.router).route(new Intent(settingsActivity4, NotificationSettingsActivity.class));
                return;
            case 6:
                SettingsPresenter settingsPresenter3 = this.owner;
                // Builds a SwitchHolder from the router's three parts with an action-0 callback,
                // which opens the sign-in screen when run; the holder itself is not kept here.
                Analytics analyticsRouter = settingsPresenter3.router;
                SettingsActionCallback callback = new SettingsActionCallback(settingsPresenter3, 0);
                new SwitchHolder((SwitchHolder) analyticsRouter.primary, (PreferencesHolder) analyticsRouter.secondary, (app.ui.binding.AnalyticsLogger) analyticsRouter.tertiary, callback, null);
                return;
            case 7:
                SettingsActivity settingsActivity5 = this.owner.activity;
                ((ActivityRouter) settingsActivity5.activityRouter.router).route(new Intent(settingsActivity5, FeedbackActivity.class));
                return;
            case 8:
                SettingsActivity settingsActivity6 = this.owner.activity;
                ((ActivityRouter) settingsActivity6.activityRouter.router).route(new Intent(settingsActivity6, AgreementActivity.class));
                return;
            default:
                SettingsPresenter settingsPresenter4 = this.owner;
                // The default case (action 9 in setup) logs a screen view before opening the about
                // page, which allows dark mode, unlike action 0.
                settingsPresenter4.analytics.track(new ScreenEvent(Integer.valueOf(R.string.web_view_about_content), null, null, 8));
                SettingsActivity settingsActivity7 = this.owner.activity;
                String string2 = settingsActivity7.getString(R.string.settings_drom_about_content);
                ((ActivityRouter) settingsActivity7.activityRouter.router).route(new Intent(settingsActivity7, WebActivity.class).putExtra("URL", "https://www.autoportal.example/pdd/author/").putExtra("TITLE", string2).putExtra("CAN_USE_DARK_MODE", true));
                return;
        }
    }
}
