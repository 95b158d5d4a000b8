/*
 * Routes taps from many screens through one View.OnClickListener: the int kind, fixed at
 * construction, picks the action, and data holds the object that action reads, cast to the type
 * that kind expects. Most kinds forward to a task or callback on that object, and several first
 * read a holder field and do nothing while it is null. A few kinds run longer logic inline: kind
 * 11 checks a nickname before dispatching it, kind 12 spends a paid-theme question hint, and kind
 * 17 toggles the camera flash. If data is not null and does not match its kind, the first tap
 * fails with ClassCastException.
 */
package app.dictionary.ui;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.u_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AgreementClickAction;
import app.result.di.ImageAttachmentAdapter;
import dashboard.banner.BannerActionRunner;
import dashboard.banner.BannerTextHolder;
import callback.Callback;
import camera.CameraScreen;
import cameractl.FlashController;
import app.analytics2.AnalyticsPriority;
import app.menu.ImageChooser;
import app.dashboard2.DashboardCardView;
import app.background.DebouncedClickAction;
import app.sync.DelegatingAdapter;
import app.dispatch2.Analytics;
import dialog.DialogState;
import app.screens.TaskDispatcher;
import analytics.event.AnalyticsEvent;
import app.feedback.FeedbackController;
import app.ui.click.ThemeAdapterFactory;
import camera.settings.FlashMode;
import app.gallery.GalleryCallback;
import app.holder.ComponentHolder;
import input.InputWatcher;
import app.learning.lesson.LessonScreen;
import app.learning.lesson.ThemeClickAction;
import app.chatbot2.TaskRouter;
import metrics.MetricsHolder;
import app.rules.search2.ModelHolder;
import app.regionsearch.RegionSearchObserver;
import pager.PagerHolder;
import calribex.presenter.CalriBexPresenter;
import calribex.presenter.CalriBexResultListener;
import ui.list.PaperHintAdapter;
import savedstate2.BooleanPreference;
import app.paper.QuestionTabsAdapter;
import quiz3.DispatchTask;
import richtext.RichText;
import app.images.MultiRoleAdapter;
import router.MainRouter;
import scroll.HintScroller;
import app.theme.task.SessionResetTask;
import app.photopicker2.SheetActionRunner;
import app.database.work.SwitchLambda;
import app.tasks2.SwitchTask;
import app.autoupdate.papers.MultiTask;
import app.autoupdate.papers.PaperOverwriteAction;
import tracking.EventTracker;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import marathon.PutNickTask;
import marathon.ui.MarathonResultScreen;

import ru.mibevia.pdd.android.app.R;

public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Target of the action; each case casts it without checking, so its runtime type must match
     * what kind expects.
     */
    public final Object data;
    /**
     * Selects the branch in onClick; values 0 to 28 have their own case and any other value takes
     * the default branch.
     */
    public final int kind;

    public ActionClickListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {

        // Only a reference to data is kept, so holder fields read below are taken at tap time; a
        // task stored on the holder after the listener was attached is still seen.
        switch (this.kind) {

            case 0:
                // DictionaryAdapter builds kind 0 for its location row; the adapter's data is cast
                // to TaskRouter, and a null value makes the tap do nothing.
                TaskRouter router2 = (TaskRouter) ((DictionaryAdapter) data).data;
                if (router2 != null) {
                    router2.invoke();
                }
                return;
            case 1:
                // Kind 1 comes from DictionaryAdapter's all-cities row, whose data must then hold
                // a DispatchTask or null.
                DispatchTask task2 = (DispatchTask) ((DictionaryAdapter) this.data).data;

                if (task2 != null) {
                    task2.invoke();
                    return;
                }
                return;
            case 2:
                // Built by dorneno.ThemeItemBinder over a ThemeTask (variant 0: open the theme).
                ((app.dorneno.ThemeTask) this.data).execute();
                return;
            case 3:
                ((MultiTask) this.data).invoke();
                return;
            case 4:
                ((DialogState) ((Analytics) this.data).dialogState).dismiss();
                return;
            // Kinds 5 and 6 run the same AgreementClickAction, as do 15 and 16 with
            // ThemeClickAction; only the kind number differs.
            case 5:
                ((AgreementClickAction) this.data).invoke();
                return;
            case 6:
                ((AgreementClickAction) this.data).invoke();
                return;
            // Kinds 7, 14, 20, 23 and 25 all invoke a SwitchTask with no argument; kind 24 instead
            // passes the tapped view to a SwitchLambda.
            case 7:
                ((SwitchTask) this.data).invoke();
                return;
            case 8:
                // The pager holder's value may be unset; the tap is ignored until a MultiTask is
                // stored there.
                MultiTask task4 = (MultiTask) ((PagerHolder) this.data).value;

                if (task4 != null) {
                    task4.invoke();
                    return;

                }
                return;
            case 9:
                {
                    // The statistics block's streak layout (DispatchingCallback builds it: kind 9 over
                    // the block's app.holders.TaskHolder) runs the holder's task. Nothing ever sets
                    // that task, so the release build folded the tap into an always-throwing
                    // access of the unset property; the same happens here while it is unset.
                    Object streakTask = ((app.holders.TaskHolder) this.data).task;
                    if (streakTask == null) {
                        throw new kotlin.UninitializedPropertyAccessException("lateinit property task has not been initialized");
                    }
                    if (streakTask instanceof Runnable) {
                        ((Runnable) streakTask).run();
                    } else {
                        ((kotlin.jvm.functions.Function0) streakTask).invoke();
                    }
                    return;
                }
            case 10:
                ((FeedbackController) this.data).executeAction();
                return;
            case 11:
                u_2 v1 = (u_2) this.data;
                MarathonResultScreen screen = (MarathonResultScreen) v1.f;

                // The typed text is trimmed first, so leading and trailing spaces never count
                // toward the length checks.
                String nickname = ((EditText)v1.g_3).getText().toString().trim();
                u_2 form = screen.lifecycleOwner; // the nick dialog form (its d = DialogState, g_3 = the field)
                int errorRes;
                // Errors follow the trimmed length: "  ab " becomes "ab", length 2, giving
                // nickname_min_length; an empty or all-space entry gives
                // nickname_should_not_be_empty; three or more characters pass with errorRes 0.
                if (nickname.length() == 0) {
                    errorRes = R.string.nickname_should_not_be_empty;
                } else if (nickname.length() < 3) {
                    errorRes = R.string.nickname_min_length;
                } else {
                    errorRes = 0;
                }
                // errorRes 0 means valid; on an error the dialog stays open and the message is set
                // on the form's EditText.
                if (errorRes != 0) {
                    EditText input = (EditText) form.g_3;
                    input.setError(input.getContext().getResources().getString(errorRes));
                } else {
                    ((DialogState) form.d).dismiss();
                    // The screen's menu bus runs the task and hands its result to the screen's
                    // listener (app.metrics2.MetricsHandler).
                    screen.menuHandler.dispatcher.dispatch(new PutNickTask(nickname));
                }

                // Runs on both paths: the field is rewritten with its trimmed text and the cursor
                // moved to its end, so a rejected entry is shown without its surrounding spaces.
                EditText editText5 = (EditText)v1.g_3;
                editText5.setText(editText5.getText().toString().trim());

                editText5 = (EditText)v1.g_3;
                editText5.setSelection(editText5.getText().length());
                return;
            case 12:
                // The result listener comes from the data object's b field; with no listener, or
                // no session timer on its presenter, the tap does nothing.
                CalriBexResultListener listener1 = (CalriBexResultListener) ((f3_2) this.data).b;
                if (listener1 != null) {
                    CalriBexPresenter presenter1 = listener1.presenter;
                    if (presenter1.sessionTimer != null) {

                        Integer catRes = R.string.paid_themes_category;
                        Integer stringRes = R.string.ga_question_hint_shown;
                        // Logs the hint-shown event under the paid themes category before any
                        // state changes.
                        AnalyticsEvent category = new AnalyticsEvent(catRes, stringRes, null, null, null, null, 252);
                        presenter1.tracker.analytics.track(category);

                        PaperOverwriteAction action = presenter1.session;
                        // The selected question tab position from the pager's QuestionTabsAdapter
                        // goes into the SessionResetTask posted under the
                        // save_paid_theme_question_hint_used key, so the saved record refers to
                        // the question on screen.
                        int pos2 = ((QuestionTabsAdapter) ((PagerHolder) presenter1.pager.holder).value).selectedPosition;

                        ((app.support.ServiceHolder) action.dispatcher).postStickyToOwner(new SessionResetTask(action.paper, pos2, (app.sync.SharedTaskHolder) action.repository, 1), "save_paid_theme_question_hint_used");

                        // The hint-used preference is set before the hint is shown, so it becomes
                        // true even when shouldShowMistakesHint returns false.
                        ComponentHolder componentHolder = (ComponentHolder) presenter1.sessionTimer.target;

                        ((BooleanPreference) componentHolder.hintUsedPreference).value = Boolean.TRUE;

                        MetricsHolder metricsHolder2 = (MetricsHolder) componentHolder.metrics;
                        ImageChooser hintAdapter = (ImageChooser) componentHolder.hint;

                        if (componentHolder.shouldShowMistakesHint() == true) {

                            // Flag 0 is Html.FROM_HTML_MODE_LEGACY; the parsed Spanned becomes the
                            // body of a RichText titled with the hint's title.
                            Spanned str = Html.fromHtml((String) hintAdapter.html, 0);
                            Intrinsics.checkNotNullExpressionValue(str, "fromHtml(...)");

                            RichText richText = new RichText(hintAdapter.title, str);
                            PaperHintAdapter imageAdapter = (PaperHintAdapter) metricsHolder2.hintAdapter;

                            ((ImageAttachmentAdapter) metricsHolder2.adapter).addItem(richText, imageAdapter, imageAdapter);

                            // Computed after addItem, so size minus one is the last position: a
                            // list that goes from 4 to 5 items reports one insertion at position
                            // 4.
                            int oldSize1 = ((ArrayList) ((ImageAttachmentAdapter) metricsHolder2.adapter).items).size() - 1;
                            androidx.recyclerview.widget.RecyclerView.Adapter hintListAdapter = ((ImageAttachmentAdapter) metricsHolder2.adapter).listAdapter;
                            // No notification is sent when no list adapter is attached, but the
                            // HintScroller is still posted with a 300 ms delay.
                            if (hintListAdapter != null) {
                                hintListAdapter.notifyItemRangeInserted(oldSize1, 1);
                            }

                            ((RecyclerView) metricsHolder2.recyclerView).postDelayed(new HintScroller(metricsHolder2, 0), 300);
                        }

                        // The hint button is switched off: the hint is used.
                        ((kotlin.jvm.functions.Function1) componentHolder.gallery).invoke(Boolean.FALSE);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                // The lesson's video action (LessonScreenPresenter sets it: MultiTask kind 21).
                MultiTask task6 = ((LessonScreen) this.data).lessonModel;
                if (task6 != null) {
                    task6.invoke();
                    return;
                }
                return;
            case 14:
                ((SwitchTask) this.data).invoke();
                return;
            case 15:
                ((ThemeClickAction) this.data).run();
                return;
            case 16:
                ((ThemeClickAction) this.data).run();
                return;
            case 17:
                ThemeAdapterFactory action3 = (ThemeAdapterFactory) this.data;
                // The flash toggle does nothing while no camera screen is attached to it.
                CameraScreen screen1 = (CameraScreen) action3.screen;
                if (screen1 == null) {
                    return;
                }
                // flashOn is the state before the tap: false gives newState true, sends
                // FlashMode.ON and then calls setFlashEnabled(true); true sends OFF and
                // setFlashEnabled(false).
                boolean oldState = action3.flashOn;
                boolean newState = !oldState;
                FlashController controller1 = (FlashController) screen1.controller;
                EventTracker tracker1 = (EventTracker) screen1.tracker;
                ThemeAdapterFactory toggle1 = (ThemeAdapterFactory) screen1.toggle;

                // The flash tap is logged before the lock check, so it is recorded even when the
                // flash is locked.
                tracker1.track(new app.analytics2.AnalyticsEvent(R.string.drom_camera_ga_camera, R.string.drom_camera_ga_flash, R.string.drom_camera_ga_adding_photo, null, null, null, null, null, null, null, AnalyticsPriority.NORMAL));

                BooleanPreference pref2 = controller1.lockedPreference;
                // When the locked preference reads true (read falls back to its default value),
                // the tap ends with no camera change and no toggle update.
                if (((Boolean) pref2.read(pref2.defaultValue)).booleanValue()) {
                    return;
                }

                // The camera session (fotoapparat) takes a configuration update with only the flash
                // selector set, run on its camera executor.
                io.fotoapparat.Fotoapparat manager2 = controller1.manager;
                selectors.ValueSelector flState;
                if (!oldState) {
                    FlashMode flM = FlashMode.ON;
                    flState = new selectors.ValueSelector(0, flM);
                } else {
                    FlashMode flM = FlashMode.OFF;
                    flState = new selectors.ValueSelector(0, flM);
                }

                config.CameraConfiguration newParams = new config.CameraConfiguration(flState, null, null, null, null, null, null, null, null, null);
                operations.Operation request2 = new operations.Operation(true, new SwitchTask(manager2, 2, newParams));
                // The operation is only submitted to the executor, so the toggle below is updated
                // without waiting for the camera to apply the flash mode.
                manager2.executor.submit(request2);

                toggle1.setFlashEnabled(newState);
                return;
            case 18:
                ((TaskDispatcher) this.data).invoke();
                return;
            case 19:
                // The banner's action may be unset; the tap is ignored until it is.
                BannerActionRunner action4 = ((BannerTextHolder) this.data).action;
                if (action4 != null) {
                    action4.invoke();
                    return;
                }
                return;
            case 20:
                ((SwitchTask) this.data).invoke();
               return;
            case 21:
                ((SheetActionRunner) this.data).invoke();
                return;
            case 22:
                // The model holder's dispatcher is read at tap time; null makes the tap a no-op.
                TaskDispatcher dispatcher2 = ((ModelHolder) this.data).model;
                if (dispatcher2 != null) {
                    dispatcher2.invoke();
                    return;
                }
                return;
            case 23:
                ((SwitchTask) this.data).invoke();
                return;
            case 24:
                ((SwitchLambda) this.data).invoke(v);
                return;
            case 25:
                ((SwitchTask) this.data).invoke();
                return;
            case 26:
                // DictionaryAdapter attaches kind 26 to both the quiz banner and its button, so
                // either tap runs the same DebouncedClickAction from the adapter's data, if one is
                // set.
                DebouncedClickAction action5 = (DebouncedClickAction) ((DictionaryAdapter) this.data).data;
                if (action5 != null) {
                    action5.invoke();
                    return;
                }
                return;
            case 27:
                // The card's clickListener is a Kotlin Function0 read at tap time; null ignores
                // the tap.
                kotlin.jvm.functions.Function0 callback1 = ((DashboardCardView) this.data).clickListener;
                if (callback1 != null) {
                    callback1.invoke();
                    return;
                }
                return;
            case 28:
                // Opens the router held by the MultiRoleAdapter, if there is one.
                MainRouter router3 = (MainRouter) ((MultiRoleAdapter) this.data).router;
                if (router3 != null) {
                    router3.open();
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 28 lands here, so data must be a u_2 whose g_3 holds an
                // InputWatcher or null; the watcher is cleared when present.
                InputWatcher watcher1 = (InputWatcher) ((u_2) this.data).g_3;
                if (watcher1 != null) {
                    watcher1.clear();
                    return;
                }
                return;

        }
    }
}
