/*
 * One click listener serves many screens: the integer action picks a branch in onClick, and that
 * branch casts target and payload to the types it expects, then runs the click's work. Adapters in
 * this package build one per bound row. SearchRegionAdapter passes itself with code 1 and the
 * row's ParentWithFlags, and SelectionAdapter uses codes 0 and 2. Branches share no state beyond
 * the three final fields, and a code outside 0 to 24 falls to the default branch, which treats
 * target as a dialog controller and payload as a click handler. A code paired with the wrong
 * arguments fails with ClassCastException at click time, not at construction.
 */
package app.dictionary.ui;

import tasks.AsyncTaskChain;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.u_2;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;
import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.analytics5.Analytic;
import app.di3.AnalyticsContainerDelegate;
import app.core2.TypedWrapper;
import app.referrer.AppController;
import app.result.di.ImageAttachmentAdapter;
import quiz3.DispatchTask;
import app.sync.DrivingCategoryViews;
import storage.ClickHandler;
import app.ui.binding.PreferencesHolder;
import media.UriPair;
import app.base.DelegateAdapter;
import dialogcontrol.DialogCloser;
import dialogcontrol.DialogController;
import app.dorneno.ActionDispatcher;
import app.analytics2.AnalyticsPriority;
import app.exam.ui.ExamSettings;
import router.ResultRouter;
import app.feedback.FeedbackController;
import app.feedback.FeedbackPresenterListener;
import app.feedback.binding.ExpandableTextBinder;
import app.feedback.binding.FeedbackFieldBinder;
import app.feedback.binding.ImageAttachmentsBinder;
import feedback.ui.FeedbackPhotoHolder;
import feedback.ui.FeedbackQuestionHintHolder;
import app.feedback2.FeedbackToolbarController;
import imagegallery.ImageGallery;
import ui.gallery.GalleryViewFactory;
import app.auth.ActionHandler;
import photopicker.ImageItem;
import app.photos.SelectedImages;
import app.menu.ImageChooser;
import app.analytics6.ErrorTracker;
import marathon.MarathonNickBinder;
import marathon.ui.MarathonResultScreen;
import routing.ActivityRouter;
import navigation.NavigationController;
import app.database.work.SwitchLambda;
import app.util3.LayoutInflater2;
import papers.PaperItem;
import paper.adapters.PaperListBinder;
import app.papers.PaperNavigator;
import app.photopicker2.PhotoItemViewHolder;
import app.imagepicker.ImageClickListener;
import imagepicker.ImageViewHolder;
import savedstate2.BooleanPreference;
import question.model.QuestionMode;
import questions.range.ui.RangeLayout;
import ranges.RangeListener;
import app.search.result.ExtendedChildResult;
import app.search.result.ParentWithFlags;
import app.search.result.TitledResult;
import app.geo.analytics.RegionAnalyticsReporter;
import app.tasks3.TaskRunner;
import app.dispatch2.SwitchHolder;
import school.data.School;
import app.dictionary.select.BooleanPairParcelable;
import app.dictionary.select.SelectScreenController;
import app.paper.QuestionTabsAdapter;
import app.theme.ThemeActionDispatcher;
import app.settings.SettingsToggleListener;
import analytics.event.AnalyticsEvent;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultFailActivity;
import ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultSuccessActivity;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;
import ru.mibevia.pdd.android.app.question.view.ScalableImageView;
import ru.mibevia.pdd.android.app.questions_range.ui.QuestionsRangeActivity;
import ru.mibevia.pdd.android.app.school.select.SchoolSelectActivity;
import ru.mibevia.pdd.android.app.splash.ChangelogActivity;

import dialog.DialogState;

import recycler.ControllerHandle;
import androidx.recyclerview.widget.RecyclerView;

import results.ResultBinderUtil;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 24 have their own cases, and any other value runs
     * the default branch.
     */
    public final int action;
    /**
     * Object the branch acts on, usually the adapter or binder that built this listener; its type
     * depends on action, and case 20 puts a Uri here instead.
     */
    public final Object target;
    /**
     * Item or helper the branch reads, such as the bound row's data; its required type also
     * depends on action.
     */
    public final Object payload;

    /**
     * Arguments arrive as target, action, payload, an order unlike the field order; nothing is
     * checked here, so a type mismatch only shows at the first click.
     */
    public ActionClickListener2(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns right after its work, so no case falls through into the next.
        switch (this.action) {
            case 0:
                // Cases 0 and 2 both forward the row's parent, child and place to the adapter's
                // RegionSelectListener; they differ only in the row type, ExtendedChildResult for
                // favorite rows and TitledResult for lite rows.
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.target;
                ExtendedChildResult extendedChildResult = (ExtendedChildResult) this.payload;
                selectionAdapter.listener.onRegionSelected((Parent) extendedChildResult.parent, (Child) extendedChildResult.child, extendedChildResult.place);
                return;
            case 1:
                SearchRegionAdapter searchRegionAdapter = (SearchRegionAdapter) this.target;
                ParentWithFlags parentWithFlags = (ParentWithFlags) this.payload;
                ControllerHandle controllerHandle = searchRegionAdapter.handler;
                Parent parent2 = parentWithFlags.parent;
                BooleanPairParcelable booleanPairParcelable = searchRegionAdapter.container;
                SelectScreenController selectScreenController = (SelectScreenController) controllerHandle.controller;
                // The dialog is dismissed before analytics and the follow-up launch, so it closes
                // even when neither optional collaborator is set. The select screen has no dialog
                // part of its own: what closes is its search overlay the region was picked from,
                // when it is open (clearSearch, the plainest reading).
                if (selectScreenController.searchView != null && selectScreenController.searchMenuItem != null
                        && selectScreenController.searchMenuItem.isActionViewExpanded()) {
                    selectScreenController.clearSearch(true);
                }
                RegionAnalyticsReporter regionAnalyticsReporter = selectScreenController.selectionFilter;
                // Region analytics and the launch below are each optional: a null reporter skips
                // only the logging, and a null click listener leaves the click as a plain overlay
                // close.
                if (regionAnalyticsReporter != null) {
                    regionAnalyticsReporter.logRegionSelection(parent2.id, parent2.title);
                }
                DelegateAdapter delegateAdapter = selectScreenController.clickListener;
                if (delegateAdapter != null) {
                    int regionId = parent2.id;
                    // The dispatcher builds the Intent from the adapter's BooleanPairParcelable
                    // and the picked region id, and the chooser launches it; the cast expects the
                    // dispatcher to return an Intent.
                    ResultBinderUtil resultBinderUtil = (ResultBinderUtil) delegateAdapter.target;
                    ((ImageChooser) resultBinderUtil.chooser).launch((Intent) ((ActionDispatcher) resultBinderUtil.dispatcher).invoke(booleanPairParcelable, regionId));
                    return;
                }
                return;
            case 2:
                SelectionAdapter selectionAdapter2 = (SelectionAdapter) this.target;
                TitledResult titledResult = (TitledResult) this.payload;
                selectionAdapter2.listener.onRegionSelected((Parent) titledResult.parent, (Child) titledResult.child, titledResult.place);
                return;
            case 3:
                PaperListBinder paperListBinder = (PaperListBinder) this.target;
                PaperItem paperItem = (PaperItem) this.payload;
                PaperNavigator paperNavigator = (PaperNavigator) paperListBinder.listener;
                // With no navigator attached the click is ignored; otherwise the paper is opened
                // by its ticket number.
                if (paperNavigator == null) {
                    return;
                }
                paperNavigator.openPaper(paperItem.ticketNumber);
                return;
            case 4:
                MarathonNickBinder marathonNickBinder = (MarathonNickBinder) this.target;
                TextView textView = (TextView) this.payload;
                MarathonResultScreen marathonResultScreen = (MarathonResultScreen) marathonNickBinder.screen;
                // The nick is read from the label before the dialog opens, so the edit field
                // starts with the text currently shown.
                String nick = textView.getText().toString();
                marathonResultScreen.tracker.trackEvent(R.string.ga_marathon, R.string.ga_marathon_nick_edit_click);
                u_2 lifecycleOwner = marathonResultScreen.lifecycleOwner;
                ((DialogState) lifecycleOwner.d).show();
                ((BooleanPreference) lifecycleOwner.c).value = nick;
                ((EditText) lifecycleOwner.g_3).setText(nick);
                EditText editText = (EditText) lifecycleOwner.g_3;
                // Putting the selection at the text length places the cursor after the last
                // character, e.g. a seven-letter nick puts it at 7, so typing appends rather than
                // replaces.
                editText.setSelection(editText.getText().length());
                return;
            case 5:
                SwitchHolder switchHolder = (SwitchHolder) this.target;
                School school = (School) this.payload;
                TaskRunner taskRunner = (TaskRunner) switchHolder.runner;
                // No runner means no result is set and the activity stays open.
                if (taskRunner == null) {
                    return;
                }
                Activity schoolSelectActivity = (SchoolSelectActivity) taskRunner.payload;
                Intent intent = new Intent();
                intent.putExtra("school", school);
                // -1 is Activity.RESULT_OK; the chosen School travels in the "school" extra, which
                // putExtra accepts only because School is Parcelable or Serializable.
                schoolSelectActivity.setResult(-1, intent);
                schoolSelectActivity.finish();
                return;
            case 6:
                ((ThemeActionDispatcher) this.target).invoke(((PhotoItemViewHolder) this.payload).image);
                return;
            case 7:
                FeedbackFieldBinder feedbackFieldBinder = (FeedbackFieldBinder) this.target;
                RecyclerView.ViewHolder feedbackPhotoHolder = (FeedbackPhotoHolder) this.payload;
                ActionHandler actionHandler = (ActionHandler) feedbackFieldBinder.listener;
                int position = feedbackPhotoHolder.getPosition();
                ImageAttachmentsBinder imageAttachmentsBinder = (ImageAttachmentsBinder) actionHandler.payload;
                FeedbackPresenterListener feedbackPresenterListener = (FeedbackPresenterListener) actionHandler.context;
                // A position of -1 is RecyclerView.NO_POSITION, meaning the holder is no longer
                // tied to a row; removing at -1 would throw, so the click is dropped.
                if (position == -1) {
                    return;
                }
                ImageAttachmentAdapter imageAttachmentAdapter = imageAttachmentsBinder.adapter;
                // The photo grid's list role (mode 6): items, holder factories and binders are
                // parallel lists; the adapter showing them is told about the removed row.
                ((ArrayList) imageAttachmentAdapter.second).remove(position);
                ((ArrayList) imageAttachmentAdapter.third).remove(position);
                ((ArrayList) imageAttachmentAdapter.fourth).remove(position);
                if (imageAttachmentAdapter.listAdapter != null) {
                    imageAttachmentAdapter.listAdapter.notifyItemRangeRemoved(position, 1);
                }
                FeedbackController feedbackController = feedbackPresenterListener.owner;
                // The feedback's address list is trimmed at the same index as the adapter lists,
                // so both must hold the photos in the same order for the matching address to go.
                feedbackController.getFeedback().imageAddresses.remove(position);
                FeedbackToolbarController feedbackToolbarController = feedbackController.toolbarController;
                MenuItem menuItem = feedbackToolbarController.attachMenuItem;
                // After every removal the attach item is enabled and tinted with the attach color
                // again; when the toolbar has no such item this step is skipped.
                if (menuItem != null) {
                    menuItem.setEnabled(true);
                    feedbackToolbarController.setTintedIcon(feedbackToolbarController.attachMenuItem, R.drawable.fdbk_ic_attach_drawable, feedbackToolbarController.toolbar.getContext().getColor(R.color.fdbk_attach_icon));
                }
                // Only removing the last photo hands the whole feedback to the screen; otherwise
                // the row removal above is the only visible change.
                if (feedbackController.getFeedback().imageAddresses.isEmpty()) {
                    feedbackController.screen.sendFeedback(feedbackController.getFeedback()); // FeedbackScreen redraws the whole form
                    return;
                }
                return;
            case 8:
                ExpandableTextBinder expandableTextBinder = (ExpandableTextBinder) this.target;
                FeedbackQuestionHintHolder feedbackQuestionHintHolder = (FeedbackQuestionHintHolder) this.payload;
                BooleanPreference booleanPreference2 = expandableTextBinder.expandedState;
                // Reads the stored flag by its key and writes the negation, so true becomes false
                // and the next click flips it back; bindToggle then redraws the hint text, close
                // button and container from the new state.
                booleanPreference2.value = !((Boolean) booleanPreference2.get(booleanPreference2.key)).booleanValue();
                expandableTextBinder.bindToggle(feedbackQuestionHintHolder.hintText, feedbackQuestionHintHolder.closeButton, feedbackQuestionHintHolder.hintContainer);
                return;
            case 9:
                ExamSettings examSettings = (ExamSettings) this.target;
                CompoundButton radioButton = (RadioButton) this.payload;
                // ExamActivity sets the selection store to ActivityHost kind 29 over its DialogState.
                app.paper.ActivityHost preferencesHolder = examSettings.selectionStore;
                // Without a selection store the click does nothing beyond the radio button's own
                // checked change.
                if (preferencesHolder != null) {
                    // The checked state drives both the saved preference and the label the
                    // analytics event carries: checked logs the confirm label, unchecked the
                    // one-click label.
                    boolean isChecked = radioButton.isChecked();
                    DialogState dialogState = (DialogState) preferencesHolder.context;
                    // The dialog's settings are the visit preferences ExamActivity puts there.
                    ((PreferencesHolder) dialogState.settings).prefs.edit().putBoolean("should_confirm_answer_tag", isChecked).apply();
                    ((Analytic) dialogState.analytics).track(new AnalyticsEvent(Integer.valueOf(R.string.ga_screen_exam), Integer.valueOf(R.string.exam_onboarding), Integer.valueOf(isChecked ? R.string.exam_onboarding_confirm : R.string.exam_onboarding_one_click), null, null, null, 248));
                    // The deferred exam start that ExamPresenter leaves as the dialog's pending action.
                    DispatchTask dispatchTask = (DispatchTask) dialogState.pendingAction;
                    // The pending start runs before the dialog is dismissed; when none is set the
                    // dialog is only dismissed.
                    if (dispatchTask != null) {
                        dispatchTask.invoke();
                    }
                    ((ExamSettings) dialogState.dialogs).dialogPresenter.dismiss();
                    return;
                }
                return;
            case 10:
                DrivingCategoryViews drivingCategoryViews = (DrivingCategoryViews) this.target;
                SettingsToggleListener settingsToggleListener = (SettingsToggleListener) this.payload;
                // Cases 10, 11 and 12 differ only in which switch they use; the switch is toggled
                // first and read afterwards, so the listener gets the new value, e.g. an unchecked
                // switch reports true.
                drivingCategoryViews.switchD.toggle();
                settingsToggleListener.onToggled(drivingCategoryViews.switchD.isChecked());
                return;
            case 11:
                DrivingCategoryViews drivingCategoryViews2 = (DrivingCategoryViews) this.target;
                SettingsToggleListener settingsToggleListener2 = (SettingsToggleListener) this.payload;
                drivingCategoryViews2.switchT.toggle();
                settingsToggleListener2.onToggled(drivingCategoryViews2.switchT.isChecked());
                return;
            case 12:
                DrivingCategoryViews drivingCategoryViews3 = (DrivingCategoryViews) this.target;
                SettingsToggleListener settingsToggleListener3 = (SettingsToggleListener) this.payload;
                drivingCategoryViews3.switchST.toggle();
                settingsToggleListener3.onToggled(drivingCategoryViews3.switchST.isChecked());
                return;
            case 13:
                AsyncTaskChain asyncTaskChain = (AsyncTaskChain) this.target;
                Uri uri = (Uri) this.payload;
                // With no gallery attached the click is ignored and nothing is logged.
                if (((ImageGallery) asyncTaskChain.gallery) == null) {
                    return;
                }
                ((ErrorTracker) asyncTaskChain.logger).logMessage("Открытие галереи. Путь: " + uri.getPath());
                ImageGallery imageGallery = (ImageGallery) asyncTaskChain.gallery;
                ScalableImageView scalableImageView = (ScalableImageView) asyncTaskChain.imageView;
                // The gallery gets a one-item list holding this image's Uri string and opens at
                // index 0, the only valid index.
                String[] imageUris = {uri.toString()};
                imageGallery.show(scalableImageView, Arrays.asList(imageUris), 0);
                return;
            case 14:
                ((GalleryViewFactory) this.target).itemListener.onItemChosen((ImageItem) this.payload);
                return;
            case 15:
                GalleryViewFactory galleryViewFactory = (GalleryViewFactory) this.target;
                Uri uri2 = (Uri) this.payload;
                SelectedImages selectedImages = galleryViewFactory.selection;
                // An empty selection gets the tapped image marked first; a non-empty one is left
                // unchanged, so the tapped image is not added to an existing selection before the
                // upload callback runs.
                if (selectedImages.size() == 0) {
                    selectedImages.setSelected(uri2, true);
                }
                galleryViewFactory.uploadListener.onUpload();
                return;
            case 16:
                AppController appController = (AppController) this.target;
                // The images-for-pick callback AppController hands in (a () -> Unit).
                kotlin.jvm.functions.Function0 downloadCallback = (kotlin.jvm.functions.Function0) this.payload;
                ((Analytic) appController.secondary).track(new app.analytics2.AnalyticsEvent(Integer.valueOf(R.string.drom_image_picker_ga_image_picker), Integer.valueOf(R.string.drom_image_picker_ga_image_downloaded), Integer.valueOf(R.string.drom_image_picker_ga_image_downloaded_from_list), null, null, null, null, null, null, null, 4088));
                downloadCallback.invoke();
                return;
            case 17:
                ResultRouter favoriteResultBinder = (ResultRouter) this.target;
                FavoriteResultFailActivity favoriteResultFailActivity = (FavoriteResultFailActivity) this.payload;
                ActivityRouter activityRouter = favoriteResultBinder.router;
                // The fail screen opens the favorite-mode mistakes list and stays open, unlike
                // case 18, which closes its router after navigating; both log their event after
                // navigation.
                activityRouter.startActivity(MistakesActivity.createIntent(activityRouter.getContext(), QuestionMode.FAVORITE, null, null));
                AnalyticsContainerDelegate analyticsContainerDelegate = favoriteResultFailActivity.analytics;
                analyticsContainerDelegate.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_result), Integer.valueOf(R.string.ga_favorite_mistakes), null, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                return;
            case 18:
                ResultRouter favoriteResultBinder2 = (ResultRouter) this.target;
                FavoriteResultSuccessActivity favoriteResultSuccessActivity = (FavoriteResultSuccessActivity) this.payload;
                ActivityRouter activityRouter2 = favoriteResultBinder2.router;
                // close follows startActivity, so the papers screen is launched before this result
                // screen goes away.
                activityRouter2.startActivity(LayoutInflater2.createPapersIntent(activityRouter2.getContext()));
                activityRouter2.close();
                AnalyticsContainerDelegate analyticsContainerDelegate2 = favoriteResultSuccessActivity.analytics;
                analyticsContainerDelegate2.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_result), Integer.valueOf(R.string.ga_favorite_to_papers), null, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                return;
            case 19:
                RangeLayout rangeLayout = (RangeLayout) this.target;
                RangeListener rangeListener = (RangeListener) this.payload;
                // The grid's chosen bounds are read first and returned unchanged as an int array
                // under "QUESTIONS_RANGE".
                int[] selectedRangeBounds = rangeLayout.gridView.getSelectedRangeBounds();
                QuestionsRangeActivity questionsRangeActivity = (QuestionsRangeActivity) ((TypedWrapper) rangeListener).target;
                AnalyticsContainerDelegate analyticsContainerDelegate3 = questionsRangeActivity.analytics;
                analyticsContainerDelegate3.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_paper_filtered), Integer.valueOf(R.string.ga_paper_filtered_apply_filter), null, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                // The extra is added to the activity's own launch Intent, so extras it was started
                // with are returned too, with RESULT_OK.
                Intent putExtra = questionsRangeActivity.getIntent().putExtra("QUESTIONS_RANGE", selectedRangeBounds);
                questionsRangeActivity.setResult(-1, putExtra);
                questionsRangeActivity.finish();
                return;
            case 20:
                Uri uri3 = (Uri) this.target;
                NavigationController navigationController = (NavigationController) this.payload;
                Intent intent2 = new Intent();
                // The same Uri fills both slots of the pair, so the receiver finds one image in
                // both positions under "result_cropped_image".
                UriPair uriPair = new UriPair(uri3, uri3);
                Bundle bundle = new Bundle();
                bundle.putParcelable("result_cropped_image", uriPair);
                intent2.putExtras(bundle);
                navigationController.deliverResult(2, intent2);
                return;
            case 21:
                ImageClickListener imageClickListener = (ImageClickListener) this.target;
                ImageViewHolder imageViewHolder = (ImageViewHolder) this.payload;
                // Here target may be null, unlike in the other branches; then the click does
                // nothing.
                if (imageClickListener != null) {
                    FitImageSizeDraweeView fitImageSizeDraweeView = imageViewHolder.imageView;
                    imageClickListener.invoke(fitImageSizeDraweeView);
                    return;
                }
                return;
            case 22:
                ChangelogActivity changelogActivity = (ChangelogActivity) this.target;
                androidx.appcompat.widget.e0_2 changelogView = (androidx.appcompat.widget.e0_2) this.payload;
                changelogActivity.markChangelogSeen(changelogView);
                return;
            case 23:
                QuestionTabsAdapter questionTabsAdapter = (QuestionTabsAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.payload;
                // The tapped tab's adapter position becomes the pager's page, so tabs and pages
                // must share one order.
                questionTabsAdapter.pager.setCurrentItem(viewHolder.getPosition());
                return;
            case 24:
                SwitchLambda switchLambda = (SwitchLambda) this.target;
                async.AsyncTaskChain asyncTaskChain2 = (async.AsyncTaskChain) this.payload;
                Editable text = ((EditText) asyncTaskChain2.inputField).getText();
                // A null or empty field yields 0; otherwise the text is parsed as a decimal int,
                // e.g. "12" gives 12.
                String input = text == null ? null : text.toString();
                switchLambda.invoke((input == null || input.length() == 0) ? 0 : Integer.parseInt(input));
                return;
            default:
                DialogCloser dialogCloser = (DialogController) this.target;
                ((ClickHandler) this.payload).onClick(view);
                dialogCloser.close(1);
                return;
        }
    }
}
