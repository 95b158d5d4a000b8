/*
 * Runs one of many small deferred actions, chosen by the int kind given at construction, against
 * one untyped target that each case casts to the type it expects. Instances travel as Function0
 * callbacks: click handlers, lazy providers, database reads and start-up steps invoke them later
 * and receive either Unit or a value. A target whose type does not match its kind fails only at
 * invoke time, with a ClassCastException. Any throwable, checked ones included, leaves invoke
 * unwrapped through rethrow.
 */
package app.chatbot2;

import app.images.MultiRoleAdapter;

import app.analytics5.Analytic;

import analytics.event.AnalyticsEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;
import app.base.BaseFragment;

import cancellation.Cancellable;

import com.norlavia.android.feedback.model.Feedback;
import com.norlavia.android.feedback.model.FeedbackConfiguration;
import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;

import component.ComponentHolder;

import connection.ConnectionRequest;

import dashboard.DashboardSettingsTask;


import dialog.DialogState;

import errors.ErrorTracker;

import events.EventSource;

import app.dashboard.geobanner.FeatureCacheHolder;

import feedback.FeedbackContactsTask;

import feedback2.FeedbackForm;

import app.publication.ui.PublicationWidget;

import app.interop.HttpClient;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import app.navigation.ActivityLauncher;

import packages.PackageChecker;

import android.util.Patterns;

import session.SessionState;

import app.prefs.PreferenceStorage;

import app.quiz3.QuizAnalyticsTracker;

import quiz.result.ui.QuizResultAction;
import quiz.result.ui.QuizResultFragment;

import results.ResultBinderUtil;

import app.review.RalvoZoPresenter;

import reviewrequest.ReviewRequest;

import app.reviews.Profile;
import app.reviews.School;

import app.dashboard.DashboardRouter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.initialize.InitializerContentProvider;
import ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui.FullThemeActivity;
import ru.mibevia.pdd.android.app.questions.sub.marathon.ui.MarathonActivity;
import ru.mibevia.pdd.android.app.school.rating.SchoolRatingActivity;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;
import ru.mibevia.pdd.db.school.SchoolDatabase_Impl;
import ru.mibevia.pdd.paid.themes.ui.DorneNoActivity;

import savedstate2.BooleanPreference;

import app.school.db.SchoolDataSource;

import navigation.NavigationController;
import navigation.ScreenNavigator;

import app.screen.ScreenUtils;

import app.dispatch2.SwitchHolder;

import app.analytics4.SourceProvider;

import app.di10.ComponentFactory;

import storage.StorageWarningObserver;

import strings.StringUtils;
import strings.ValueWrapper;

import async.AsyncTaskChain;

import app.theme.ThemeRouter;

import analytics.TrainingResultAnalytics;

import wrapper.TaskWrapper;

public final class TaskRouter implements Function0<Object> {
  // Selects which action this instance runs
  public final int kind;
  /**
   * Kept as Object because each kind needs a different type; the cast happens only in the matching
   * case.
   */
  public final Object target;

  public TaskRouter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object invoke() {
    try {
      switch (kind) {
        case 0: {
          ReviewMessageBinder dependency = (ReviewMessageBinder) this.target;
          DialogState chatSession = dependency.chatState;
          // The chat's toolbar widget is built over the screen's activity router (its first part).
          ActivityLauncher barWidget = (ActivityLauncher) dependency.ratingService.first;
          // Without a profile no screen opens and the sheet keeps its state.
          Profile currentProfile = chatSession.getProfile();
          if (currentProfile != null) {
            RalvoZoPresenter reviewPresenter = dependency.reviewSource;
            // School id priority: the review currently shown, then the profile's school. For
            // example, a review id of null and a profile school id of 42 open the rating screen
            // with school_id 42.
            Integer schoolId = reviewPresenter.currentReview.schoolId;
            if (schoolId == null) {
              School school = currentProfile.school;
              if (school != null) {
                schoolId = school.id;
              }
            }
            // With neither id, the rating screen is opened for the profile's city instead, with
            // the city id passed as city_id.
            if (schoolId == null) {
              Integer cityId = currentProfile.cityId;
              Context context = barWidget.getContext();
              Intrinsics.checkNotNullParameter(context, "context");
              Intent intent = new Intent(context, SchoolRatingActivity.class)
                .putExtra("city_id", cityId);
              Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
              barWidget.startActivity(intent);
            } else {
              int schoolId2 = schoolId.intValue();
              Context context = barWidget.getContext();
              Intrinsics.checkNotNullParameter(context, "context");
              Intent intent = new Intent(context, SchoolRatingActivity.class)
                .putExtra("school_id", schoolId2);
              Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
              barWidget.startActivity(intent);
            }
            // This runs only after one of the two screens has been started, and only on the path
            // where a profile exists.
            dependency.schoolService.sheetBehavior.setState(5);
          }
          return Unit.INSTANCE;
        }
        case 1: {
          Activity activity = (FullThemeActivity) this.target;
          // Reads the start time from the screen's own intent, the counterpart of
          // ScreenUtils.putStartTimeExtra used when starting screens (see kind 13).
          return ScreenUtils.takeStartTimeFromIntent(activity.getIntent());
        }
        case 2:
          // The screen's component holder, handed out by its AppComponent's provider.
          return ((ComponentHolder) ((QuizResultFragment) this.target).viewModel.componentHolderProvider.invoke())
            .config().build();
        case 3:
          // Each invoke wraps the event source in a new TaskWrapper of kind 1.
          return new TaskWrapper(1, (EventSource) this.target);
        case 4: {
          StorageWarningObserver storageWarningObserver = (StorageWarningObserver) this.target;
          Analytic analytics = storageWarningObserver.analytics;
          ThemeRouter themeRouter = storageWarningObserver.navigator;
          int storageWarningEvent = R.string.storage_warning_event;
          int ga_dashboard = R.string.ga_dashboard;
          // Fallback chain: memory-card settings first, then general settings, then a toast. Each
          // event is tracked only after its startActivity returns without throwing, and its label
          // records which settings screen opened.
          try {
            themeRouter.activityRouter.startActivity(new Intent("android.settings.MEMORY_CARD_SETTINGS"));
            analytics.track(new AnalyticsEvent(ga_dashboard, storageWarningEvent, R.string.storage_warning_settings_memory_label, null, null, null, 248));
          } catch (Exception ignored) {
            try {
              themeRouter.activityRouter.startActivity(new Intent("android.settings.SETTINGS"));
              analytics.track(new AnalyticsEvent(ga_dashboard, storageWarningEvent, R.string.storage_warning_settings_label, null, null, null, 248));
            } catch (Exception ignoredAgain) {
              storageWarningObserver.dialogs.showToast(R.string.storage_warning_no_app);
            }
          }
          return Unit.INSTANCE;
        }
        // Kinds 5 and 6 adapt a Callable or a Runnable to Function0; a checked exception from
        // call() passes through rethrow unchanged.
        case 5:
          return ((Callable) this.target).call();
        case 6:
          ((Runnable) this.target).run();
          return Unit.INSTANCE;
        case 7: {
          // WorkManager's stored-value read (table Preference): the long value under the key, or
          // null. The read runs in a read-only transaction of the database (Room's driver API; the
          // empty begin/end transaction before it had no effect and is not repeated).
          app.database.work.PreferenceLookup module = (app.database.work.PreferenceLookup) this.target;
          String search_query = module.getQuery();
          androidx.room.RoomDatabase delegate_source = module.database;
          return androidx.room.util.DBUtil.performBlocking(delegate_source, true, false, connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
            try {
              statement.bindText(1, search_query);
              Long value = null;
              // A missing row and a stored NULL both yield null, and the finally block closes the
              // statement on every path, including a failed bind or step.
              if (statement.step() && !statement.isNull(0)) {
                value = statement.getLong(0);
              }
              return value;
            } finally {
              statement.close();
            }
          });
        }
        case 8: {
          FeedbackContactsTask immediate = (FeedbackContactsTask) this.target;
          BooleanPreference storage = immediate.emailPref;
          String preference = (String) storage.get(storage.key);
          String email = null;
          if (preference != null) {
            email = StringUtils.trim(preference).toString();
          }
          // A missing, blank or malformed address shows an error and tracks an invalid-contact
          // event instead of building a request.
          if (email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Feedback feedback = new Feedback();
            feedback.feedback = "Сбор контактов активных пользователей";
            feedback.email = email;
            SwitchHolder sender = immediate.sender;
            FeedbackForm form = (FeedbackForm) immediate.formProvider.get();
            // The user_contacts marker is added to the form's images list before the request is
            // built with that form.
            form.images.add("user_contacts");
            sender.buildFeedbackRequest(feedback, new FeedbackConfiguration(form, 0));
          } else {
            immediate.notifier.show(R.string.contacts_request_email_invalid);
            immediate.analytics.track(new AnalyticsEvent(R.string.contacts_request_a_category, R.string.contacts_request_a_invalid, null, null, null, null, 252));
          }
          return Unit.INSTANCE;
        }
        case 9:
          // Each invoke creates a new data source over the same school database.
          return new SchoolDataSource((SchoolDatabase_Impl) this.target);
        case 10: {
          ReviewRequest request = ((RalvoZoPresenter) this.target).reviewRequest;
          // Does nothing when no review request is pending.
          if (request != null) {
            request.execute();
          }
          return Unit.INSTANCE;
        }
        case 11: {
          Cancellable cancellable = (Cancellable) ((PublicationWidget) this.target).listener;
          // Does nothing when the widget has no listener; otherwise the listener must be
          // Cancellable or the cast fails.
          if (cancellable != null) {
            cancellable.cancel();
          }
          return Unit.INSTANCE;
        }
        case 12: {
          // Reads a lazy Boolean through a chain of holders; getClass() forces a
          // NullPointerException if it is null.
          // The factory's holder (a Function0) hands out the feature's component holder.
          Lazy location = (Lazy) ((MultiRoleAdapter) ((ComponentHolder) ((ComponentFactory) this.target).holder.invoke()).component().adapter).secondary;
          Boolean equals = (Boolean) location.getValue();
          // The Boolean is returned as read; the check only turns a null into an immediate
          // exception.
          equals.getClass();
          return equals;
        }
        case 13: {
          DashboardSettingsTask manager = (DashboardSettingsTask) this.target;
          ((Analytic) manager.analytics).track(new AnalyticsEvent(R.string.ga_dashboard, R.string.ga_dashboard_button_settings, null, null, null, null, 252));
          DashboardRouter list = (DashboardRouter) manager.router;
          ActivityLauncher item = list.activityRouter;
          Context context = item.getContext();
          Intrinsics.checkNotNullParameter(context, "context");
          // The start-time extra is attached so that the settings screen can read it, as kinds 1
          // and 21 do for their screens.
          item.startActivity(ScreenUtils.putStartTimeExtra(new Intent(context, SettingsActivity.class)));
          return Unit.INSTANCE;
        }
        case 14: {
          TaskRouter pendingAction = ((SessionState) this.target).sessionData;
          // Runs the session's stored router, if any, so one TaskRouter can chain to another.
          if (pendingAction != null) {
            pendingAction.invoke();
          }
          return Unit.INSTANCE;
        }
        case 15: {
          // Built by InitializerContentProvider over the AuthComponent (the builder's type) and
          // installed in routing.RouterHolder before the initializers run: the start-up step it
          // runs resolves the component's auth session (its lazy session provider).
          app.di10.AuthComponent authComponent = (app.di10.AuthComponent) this.target;
          int initializationState = InitializerContentProvider.initializationState;
          authComponent.getSession();
          return Unit.INSTANCE;
        }
        case 16: {
          ResultBinderUtil launcher = (ResultBinderUtil) this.target;
          ((TrainingResultAnalytics) launcher.analytics).analyticsContainer.track(new AnalyticsEvent(R.string.paid_themes_category, R.string.paid_themes_action_click_next, null, null, null, null, 252));
          ScreenNavigator navigator = (ScreenNavigator) launcher.navigator;
          // Tracks the next-click first, then clears the back stack, then starts the paid-themes
          // screen from the navigator's context.
          navigator.clearBackStack();
          Context descriptor = navigator.getContext();
          Intrinsics.checkNotNullParameter(descriptor, "host");
          navigator.startActivity(new Intent(descriptor, DorneNoActivity.class));
          return Unit.INSTANCE;
        }
        case 17:
          // Returns the boxed Boolean result of the package check.
          return ((PackageChecker) this.target).isInstalled("ru.norlavia.dromfilter");
        case 18: {
          BaseActivity activity = (BaseActivity) this.target;
          // Fails with a NullPointerException if the target is null, before the preferences are
          // read.
          activity.getClass();
          // The preferences of the activity's permission request counter (ContextHelper.preferences
          // reads this lazy value as SharedPreferences: the denial count per permission).
          return android.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        }
        case 19:
          // A fragment's permission holder works over its host activity's preferences (as case 18).
          return android.preference.PreferenceManager.getDefaultSharedPreferences(((BaseFragment) this.target).requireActivity());
        case 20: {
          QuizResultAction action = (QuizResultAction) ((AsyncTaskChain) this.target).action;
          // Does nothing when the chain holds no pending result action.
          if (action != null) {
            action.invoke();
          }
          return Unit.INSTANCE;
        }
        case 21: {
          Activity activeConnection = (MarathonActivity) this.target;
          // Same as kind 1, for the marathon screen's intent.
          return ScreenUtils.takeStartTimeFromIntent(activeConnection.getIntent());
        }
        case 22:
          // The database is opened in memory and not backed by a file: the connection
          // factory of Room's single-connection pool over the SQLite driver.
          return ((androidx.sqlite.SQLiteDriver) this.target).open(":memory:");
        case 23: {
          ConnectionRequest connectionManager = (ConnectionRequest) this.target;
          // Acquires a connection from the request's pool using its config; anything acquire
          // throws leaves invoke through rethrow.
          return connectionManager.pool.acquire(connectionManager.config);
        }
        case 24:
          ((FeatureCacheHolder) this.target).getClass();
          return Unit.INSTANCE;
        case 25:
          // Returns the string resource this tracker uses for the current-step extra, looked up
          // afresh on each call.
          return ((QuizAnalyticsTracker) this.target).resources.getString(R.string.quiz_extra_current_step);
        default:
          // Any kind not listed above, negative ones included, wraps the source provider in a new
          // ValueWrapper of kind 1.
          return new ValueWrapper(1, (SourceProvider) this.target);
      }
    } catch (Throwable undeclared) {
      // rethrow always throws, so this throw is never reached; it only ends the catch block.
      throw rethrow(undeclared);
    }
  }

  /**
   * Shortcut constructor for kind 16 over a result binder; only the binder is kept as the target.
   */
  public TaskRouter(ResultBinderUtil target, ErrorTracker errorTracker) {
    this.kind = 16;
    this.target = target;
  }

  // Rethrows checked exceptions (e.g. from Callable.call()) without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown as
    // it is.
    throw (T) thrown;
  }
}
