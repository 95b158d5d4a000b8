/*
 * Binds one data object and one companion object onto a list row widget, with the integer type
 * chosen at construction deciding which holder, model and companion classes are expected. onWidget
 * casts data, extra and the widget to the classes for that case. It then fills texts, images and
 * visibility, and installs click handlers or task objects built from the companion and the data.
 * Every branch casts without checking, so the three values must be built as a matched set for the
 * type. A mismatch throws ClassCastException only when the widget is bound.
 */
package app.learning.lesson;

import async.AsyncTaskChain;
import app.auth.ActionHandler;
import app.bulletin.ui.RecommendationWidgetState;
import app.background.DebouncedClickAction;
import app.chatbot2.TaskRouter;
import app.dashboard.MultiActionFunction;
import app.dashboard.model.ProgressInfo;
import app.dashboard.recommendation.ShowMoreBulletinsButtonController;
import app.dashboard.view.DashboardModel;
import app.dashboard.view.ProgressViewHolder;
import app.dashboard.view.ProgressViews;
import app.dictionary.ui.ActionClickListener;
import app.dictionary.ui.ActionClickListener2;
import app.di8.DashboardLogger;
import features.FeatureFlag;
import app.holder.ComponentHolder;
import app.item.widget.ItemClickListener;
import app.item.widget.PlainItemHolder;
import app.item.widget.TitledItemHolder;
import app.lesson.model.Lesson;
import app.lesson.model.LessonRule;
import app.list.holder.ItemViewHolder;
import app.list.holder.LessonsListPresenter;
import app.menu.MenuActionHandler;
import toolbar.MenuItemWidget;
import app.menu.util.MenuListenerMap;
import app.menu2.PlainItem;
import app.menu2.TitledItem;
import pager.PagerHolder;
import app.photopicker2.ActionItem;
import app.photopicker2.ActionItemViewHolder;
import app.photopicker2.ItemLongClickListener;
import app.photopicker2.PhotoItemViewHolder;
import app.photopicker2.SheetActionRunner;
import app.push.state.StateText;
import app.quiz.widget.ButtonWidget;
import app.recommendations2.Recommendations;
import app.rules.search2.RulesSearchController;
import app.rules.search2.RulesSearchHolder;
import app.rules3.RulesPresenter;
import app.rules3.ViewTextWidget;
import app.search.source.SearchSource;
import app.search2.SearchPreviewText;
import app.search4.SearchPhraseLocation;
import app.search4.SearchResultUiModel;
import app.shared.SlotHolder;
import app.survey2.TextAnswerOption;
import app.sync.SharedTaskHolder;
import app.tasks2.SwitchTask;
import app.text.TextBuffer;
import app.text.click.TextClickTarget;
import app.theme.ThemeActionDispatcher;
import app.ui.animation.AnimationUpdateListener;
import app.util.DimenUtils;
import app.view.ViewActions;
import dashboard.recommend.RecommendBullModel;
import imagepicker.ImageItem;
import quiz2.TitleTextBinder;
import quiz3.DispatchTask;
import storage.ClickHandler;
import ui.binding.TextBinder;
import ui.text.TextViewWrapper;
import ui.widget.Widget;
import ui.widget.WidgetListener;
import jalmero.Rule;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.quiz.result.data.model.MoreCarsButtonModel;

/**
 * Its fields never change after construction, so one instance always binds the same pair and can
 * be reused each time its row is rebound.
 */
public final class LessonItemBinder implements WidgetListener {
    /**
     * Selects the branch in onWidget: 0 to 14 each have their own case, and any other value,
     * negative ones included, reaches the default button binding.
     */
    public final int type;
    /**
     * Row model, cast differently per case, for example a LessonRule for type 0 or a ProgressInfo
     * for type 11.
     */
    public final Object data;
    /**
     * Companion, cast per case: usually the screen, presenter or slot holder that click tasks are
     * built around; for type 12 it is a String tag.
     */
    public final Object extra;

    public LessonItemBinder(Object data, int type, Object extra) {
        this.type = type;
        this.data = data;
        this.extra = extra;
    }

    @Override // ui.widget.WidgetListener
    public final void onWidget(Widget widget) {
        switch (this.type) {
            case 0:
                LessonRule data = (LessonRule) this.data;
                LessonScreen extra = (LessonScreen) this.extra;
                LessonTitleHolder titleHolder = (LessonTitleHolder) widget;
                // Fails fast on a null widget, before any view is touched; the same check opens
                // every case.
                Intrinsics.checkNotNullParameter(titleHolder, "widget");
                String name = data.name;
                Intrinsics.checkNotNullParameter(name, "name");
                titleHolder.title.setText(name);
                // The row click wraps the screen and the rule in a SwitchTask, so the tap handler
                // carries both values.
                titleHolder.root.setOnClickListener(new ActionClickListener(14, new SwitchTask(extra, 9, data)));
                return;
            case 1:
                ImageItem photo = (ImageItem) this.data;
                PagerHolder photoPager = (PagerHolder) this.extra;
                PhotoItemViewHolder photoHolder = (PhotoItemViewHolder) widget;
                Intrinsics.checkNotNullParameter(photoHolder, "widget");
                View view = photoHolder.selectedIcon;
                Intrinsics.checkNotNullParameter(photo, "photo");
                // Target inset is 0 unless the checkbox is shown, in which case it is 8.5 dp
                // converted to pixels with the image's resources.
                int padding = 0;
                FitImageSizeDraweeView insetView = photoHolder.image;
                insetView.setPixelPerfectImageUri(photo.imageUri);
                boolean animate = photo.animate;
                boolean showCheckbox = photo.showCheckbox;
                if (showCheckbox) {
                    padding = DimenUtils.dpToPx(insetView.getResources(), 8.5f);
                }
                if (animate) {
                    // Any earlier animator on this holder is stripped of its update listeners and
                    // cancelled first, so two animators never update the same holder at once.
                    ValueAnimator valueAnimator = photoHolder.animator;
                    if (valueAnimator != null) {
                        valueAnimator.removeAllUpdateListeners();
                        valueAnimator.cancel();
                    }
                    // Starts from the current top padding, so an interrupted animation carries on
                    // from where it stopped instead of jumping; it runs 200 ms toward the target.
                    ValueAnimator animator = ValueAnimator.ofInt(insetView.getPaddingTop(), padding);
                    photoHolder.animator = animator;
                    if (animator != null) {
                        animator.addUpdateListener(new AnimationUpdateListener(1, photoHolder));
                        animator.setDuration(200L);
                        animator.start();
                    }
                } else if (animate) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Without animation all four sides are set to the target inset at once.
                    insetView.setPadding(padding, padding, padding, padding);
                }
                // The selection icon shows the checked drawable while the checkbox is shown, and
                // the empty checkbox drawable otherwise.
                if (showCheckbox) {
                    view.setBackgroundResource(R.drawable.multiselectgallery_ic_checked);
                } else if (showCheckbox) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    view.setBackgroundResource(R.drawable.multiselectgallery_ic_checkbox);
                }
                // Clearing the flag makes a later rebind of the same photo set the padding
                // directly instead of replaying the animation.
                photo.animate = false;
                // Three handlers are built, each around the pager and this photo: a tap on the
                // image, a tap on the selection icon and a long press on the image; the last two
                // differ only in SheetActionRunner's third argument.
                insetView.setOnClickListener(new ActionClickListener2(new ThemeActionDispatcher(photoPager, 29, photo), 6, photoHolder));
                view.setOnClickListener(new ActionClickListener(21, new SheetActionRunner(photoPager, photo, 0)));
                insetView.setOnLongClickListener(new ItemLongClickListener(new SheetActionRunner(photoPager, photo, 1)));
                return;
            case 2:
                ActionItem actionItem = (ActionItem) this.data;
                PagerHolder pager = (PagerHolder) this.extra;
                ActionItemViewHolder actionHolder = (ActionItemViewHolder) widget;
                Intrinsics.checkNotNullParameter(actionHolder, "widget");
                Intrinsics.checkNotNullParameter(actionItem, "actionItem");
                actionHolder.titleView.setText(actionItem.title);
                // The tap runs a SwitchTask that carries both the action item and the pager.
                actionHolder.itemView.setOnClickListener(new ActionClickListener(20, new SwitchTask(actionItem, 10, pager)));
                return;
            case 3:
                StateText state = (StateText) this.data;
                SlotHolder slotHolder = (SlotHolder) this.extra;
                MenuItemWidget menuWidget = (MenuItemWidget) widget;
                Intrinsics.checkNotNullParameter(menuWidget, "widget");
                TextBuffer textBuffer = menuWidget.pair;
                // The handler is stored in the SparseArray under the menu item's id, and put
                // replaces any earlier handler for that id, so rebinding never stacks handlers.
                MenuActionHandler menuActionHandler = new MenuActionHandler(slotHolder);
                // In this case the wrapper's text slot holds the MenuItem and its builder slot
                // holds the listener map.
                MenuItem menuItem = (MenuItem) textBuffer.text;
                int itemId = menuItem.getItemId();
                MenuListenerMap menuListenerMap = (MenuListenerMap) textBuffer.builder;
                menuListenerMap.getClass();
                ((SparseArray) menuListenerMap.listeners).put(itemId, menuActionHandler);
                // Visibility follows state.enabled on every bind, so a disabled state also hides
                // an item that was visible before.
                if (!state.enabled) {
                    menuItem.setVisible(false);
                } else {
                    menuItem.setVisible(true);
                }
                return;
            case 4:
                SearchResultUiModel result = (SearchResultUiModel) this.data;
                RulesSearchController controller = (RulesSearchController) this.extra;
                RulesSearchHolder holder = (RulesSearchHolder) widget;
                Intrinsics.checkNotNullParameter(holder, "widget");
                // The names cross over here: subtitleView is the holder's countView and shows the
                // preview, while textView is the holder's subtitleView and shows the parent title.
                View rootView = holder.root;
                TextView subtitleView = holder.countView;
                Intrinsics.checkNotNullParameter(result, "result");
                SearchPreviewText searchPreviewText = result.previewText;
                String parentTitle = result.parentTitle;
                TextView textView = holder.subtitleView;
                // 0 and 8 are View.VISIBLE and View.GONE, so each line shows only when its text
                // exists; a null parent title also leaves the view's text empty.
                textView.setVisibility(parentTitle != null ? 0 : 8);
                subtitleView.setVisibility(searchPreviewText != null ? 0 : 8);
                textView.setText(parentTitle);
                TextView titleView = holder.titleView;
                String resultTitle = result.title;
                SearchPhraseLocation location = result.phraseLocation;
                // The matched field decides what gets highlighted: ordinal 0 formats the title
                // with the match range, ordinal 1 formats the preview with the preview's own
                // range, and any other ordinal throws.
                int ordinal = location.field.ordinal();
                if (ordinal == 0) {
                    Context context = rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // For a title match with startIndex 4 and endIndex 9, SearchSource.format
                    // receives the title and that range, and the preview, if present, is set as
                    // plain text.
                    titleView.setText(SearchSource.format(context, resultTitle, location.startIndex, location.endIndex));
                    if (searchPreviewText != null) {
                        subtitleView.setText(searchPreviewText.text);
                    }
                } else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    titleView.setText(resultTitle);
                    // The preview view is hidden only when the preview is null.
                    if (searchPreviewText != null) {
                        Context previewContext = rootView.getContext();
                        Intrinsics.checkNotNullExpressionValue(previewContext, "getContext(...)");
                        subtitleView.setText(SearchSource.format(previewContext, searchPreviewText.text, searchPreviewText.startIndex, searchPreviewText.endIndex));
                    }
                }
                View resultsList = holder.resultsList;
                // With no images the list is hidden; otherwise it is shown and an ActionHandler
                // built from the result and holder is queued through countAdapter.post instead of
                // running inside this bind.
                if (((List) result.images).isEmpty()) {
                    resultsList.setVisibility(8);
                } else {
                    resultsList.setVisibility(0);
                    holder.countAdapter.post(new ActionHandler(result, 18, holder));
                }
                // The row tap carries the controller and the result.
                rootView.setOnClickListener(new ActionClickListener(23, new SwitchTask(controller, 16, result)));
                return;
            case 5:
                Lesson lesson = (Lesson) this.data;
                LessonsListPresenter listPresenter = (LessonsListPresenter) this.extra;
                ItemViewHolder itemHolder = (ItemViewHolder) widget;
                Intrinsics.checkNotNullParameter(itemHolder, "widget");
                String lessonName = lesson.name;
                Intrinsics.checkNotNullParameter(lessonName, "name");
                itemHolder.textView.setText(lessonName);
                // The tap carries both the presenter and the lesson.
                itemHolder.itemView.setOnClickListener(new ActionClickListener(25, new SwitchTask(listPresenter, 18, lesson)));
                return;
            case 6:
                ComponentHolder componentHolder = (ComponentHolder) this.data;
                Recommendations recommendations = (Recommendations) this.extra;
                RecommendationWidgetState recommendationState = (RecommendationWidgetState) widget;
                Intrinsics.checkNotNullParameter(recommendationState, "widget");
                // This case changes no view; it only stores a SwitchTask of the component holder
                // and the recommendations on the widget.
                recommendationState.widgetModel = new SwitchTask(componentHolder, 23, recommendations);
                return;
            case 7:
                String text = (String) this.data;
                TextClickTarget textClickTarget = (TextClickTarget) this.extra;
                TextViewWrapper textWrapper = (TextViewWrapper) widget;
                Intrinsics.checkNotNullParameter(textWrapper, "widget");
                TextView clickableText = textWrapper.textView;
                clickableText.setText(text);
                // This listener is the ui.gallery ActionClickListener, not the dictionary one used
                // in other cases, and it wraps only the click target.
                clickableText.setOnClickListener(new ui.gallery.ActionClickListener(3, textClickTarget));
                return;
            case 8:
                TextAnswerOption answerOption = (TextAnswerOption) this.data;
                SlotHolder tap = (SlotHolder) this.extra;
                TitleTextBinder binder = (TitleTextBinder) widget;
                Intrinsics.checkNotNullParameter(binder, "widget");
                TextView answerView = binder.titleView;
                answerView.setText(answerOption.label);
                // The click task carries both the slot holder and the tapped option, so the
                // handler receives the chosen answer.
                ViewActions.setClickAction(answerView, new SwitchTask(tap, 29, answerOption));
                return;
            case 9:
                String optionText = (String) this.data;
                SlotHolder optionSlotHolder = (SlotHolder) this.extra;
                TitleTextBinder optionBinder = (TitleTextBinder) widget;
                Intrinsics.checkNotNullParameter(optionBinder, "widget");
                TextView optionView = optionBinder.titleView;
                optionView.setText(optionText);
                // Unlike type 8, the click action gets only the slot holder, not the option text.
                ViewActions.setClickAction(optionView, new DebouncedClickAction(3, optionSlotHolder));
                return;
            case 10:
                Rule rule = (Rule) this.data;
                RulesPresenter spec = (RulesPresenter) this.extra;
                ViewTextWidget textWidget = (ViewTextWidget) widget;
                Intrinsics.checkNotNullParameter(textWidget, "widget");
                String ruleTitle = rule.title;
                Intrinsics.checkNotNullParameter(ruleTitle, "title");
                textWidget.textView.setText(ruleTitle);
                // The tap dispatches a DispatchTask carrying the presenter and the rule.
                textWidget.view.setOnClickListener(new ui.gallery.ActionClickListener(8, new DispatchTask(spec, 1, rule)));
                return;
            case 11:
                ProgressInfo progressInfo = (ProgressInfo) this.data;
                DashboardModel dashboard = (DashboardModel) this.extra;
                ProgressViewHolder progressHolder = (ProgressViewHolder) widget;
                Intrinsics.checkNotNullParameter(progressHolder, "widget");
                // Both tasks pair the progress with the dashboard, and they are stored on the
                // holder before any view is filled.
                progressHolder.firstTask = new DispatchTask(progressInfo, 2, dashboard);
                progressHolder.secondTask = new MultiActionFunction(dashboard, 14, progressInfo);
                // The flag is read once, so the container visibility and the streak text below
                // agree within one bind.
                boolean isEnabled = ((FeatureFlag) dashboard.featureFlag).isEnabled();
                ProgressViews views = progressHolder.views;
                Intrinsics.checkNotNullParameter(progressInfo, "progress");
                SharedTaskHolder iconViewState = progressHolder.icon;
                int answered = progressInfo.answered;
                ImageView imageView = (ImageView) iconViewState.first;
                ((DashboardLogger) iconViewState.second).appConfig.getClass();
                // No answers gives the first picture; otherwise the share of 40 picks the rest,
                // e.g. 13 gives 0.325 and picture 2, 14 gives 0.35 and picture 3, 28 gives 0.7 and
                // picture 4, and counts over 40 stay on picture 4.
                if (answered == 0) {
                    imageView.setImageResource(R.drawable.ic_mouse_dashboard_1);
                } else {
                    // The float cast keeps the fraction; integer division would give 0 for every
                    // count below 40 and always pick picture 2.
                    float ratio = (float) answered / 40;
                    if (ratio < 0.35f) {
                        imageView.setImageResource(R.drawable.ic_mouse_dashboard_2);
                    } else if (ratio < 0.7f) {
                        imageView.setImageResource(R.drawable.ic_mouse_dashboard_3);
                    } else {
                        imageView.setImageResource(R.drawable.ic_mouse_dashboard_4);
                    }
                }
                TextView firstTotalView = (TextView) views.firstTotalView;
                int firstTotal = progressInfo.firstTotal;
                firstTotalView.setText(String.valueOf(firstTotal));
                TextView firstDoneView = (TextView) views.firstDoneView;
                int firstDone = progressInfo.firstDone;
                firstDoneView.setText(String.valueOf(firstDone));
                ((TextView) views.totalView).setText(String.valueOf(40));
                ((TextView) views.answeredView).setText(String.valueOf(answered));
                // The first and second bars take their maximum from the progress info, while the
                // answered bar and its total text both use the fixed 40.
                ProgressBar progressBar = (ProgressBar) views.firstBar;
                progressBar.setMax(firstTotal);
                progressBar.setProgress(firstDone);
                ProgressBar answeredBar = (ProgressBar) views.answeredBar;
                answeredBar.setMax(40);
                answeredBar.setProgress(answered);
                TextView secondTotalView = (TextView) views.secondTotalView;
                int secondTotal = progressInfo.secondTotal;
                secondTotalView.setText(String.valueOf(secondTotal));
                TextView secondDoneView = (TextView) views.secondDoneView;
                int secondDone = progressInfo.secondDone;
                secondDoneView.setText(String.valueOf(secondDone));
                ProgressBar secondBar = (ProgressBar) views.secondBar;
                secondBar.setMax(secondTotal);
                secondBar.setProgress(secondDone);
                ((ViewGroup) views.container).setVisibility(isEnabled ? 0 : 8);
                // Streak text is set only while the flag is on; otherwise the container is gone
                // and the streak view keeps whatever text it had.
                if (isEnabled) {
                    ((TextView) views.streakView).setText(String.valueOf(progressInfo.streak));
                }
                // The row's click listener wraps the holder itself, and the holder's views carry a
                // task built from the holder and the progress.
                views.clickTask = new DispatchTask(progressHolder, 3, progressInfo);
                progressHolder.view.setOnClickListener(new ui.gallery.ActionClickListener(10, progressHolder));
                return;
            case 12:
                ShowMoreBulletinsButtonController bulletinsController = (ShowMoreBulletinsButtonController) this.data;
                String tag = (String) this.extra;
                RecommendBullModel bullModel = (RecommendBullModel) widget;
                Intrinsics.checkNotNullParameter(bullModel, "widget");
                // Only a task is stored here; it pairs the controller with the tag string.
                bullModel.content = new DispatchTask(bulletinsController, 5, tag);
                return;
            case 13:
                TitledItem titledItem = (TitledItem) this.data;
                SlotHolder titledSlotHolder = (SlotHolder) this.extra;
                TitledItemHolder titledItemHolder = (TitledItemHolder) widget;
                Intrinsics.checkNotNullParameter(titledItemHolder, "widget");
                // Titled items use listener indices 2 and 3 and plain items use 0 and 1, all on
                // the same slot holder.
                ItemClickListener titleClick = new ItemClickListener(titledSlotHolder, 2);
                ItemClickListener descriptionClick = new ItemClickListener(titledSlotHolder, 3);
                titledItemHolder.titleClick = titleClick;
                titledItemHolder.descriptionClick = descriptionClick;
                TextView titledTitleView = titledItemHolder.titleView;
                // Context.getColor treats position as a color resource id, so for titled items
                // that field must name a color.
                titledTitleView.setTextColor(titledTitleView.getContext().getColor(titledItem.position));
                titledTitleView.setText(titledItem.title);
                // Subtitle, description and image URL are each passed through TextBinder with the
                // item's matching value.
                TextBinder.bind(titledItemHolder.subtitleView, titledItem.subtitle);
                TextBinder.bind(titledItemHolder.descriptionView, titledItem.description);
                TextBinder.bind(titledItemHolder.imageUrlView, titledItem.imageUrl);
                return;
            case 14:
                PlainItem plainItem = (PlainItem) this.data;
                SlotHolder plainSlotHolder = (SlotHolder) this.extra;
                PlainItemHolder plainItemHolder = (PlainItemHolder) widget;
                Intrinsics.checkNotNullParameter(plainItemHolder, "widget");
                plainItemHolder.titleClick = new ItemClickListener(plainSlotHolder, 0);
                plainItemHolder.descriptionClick = new ItemClickListener(plainSlotHolder, 1);
                plainItemHolder.titleView.setText(plainItem.title);
                TextBinder.bind(plainItemHolder.subtitleView, plainItem.subtitle);
                TextBinder.bind(plainItemHolder.descriptionView, plainItem.description);
                TextBinder.bind(plainItemHolder.imageUrlView, plainItem.imageUrl);
                // For plain items position is used as a drawable resource id for the icon.
                plainItemHolder.iconView.setImageResource(plainItem.position);
                return;
            default:
                // Any type not listed above lands here, so an unknown type paired with other data
                // fails on this cast.
                MoreCarsButtonModel moreCarsButtonModel = (MoreCarsButtonModel) this.data;
                AsyncTaskChain asyncTaskChain = (AsyncTaskChain) this.extra;
                ButtonWidget buttonWidget = (ButtonWidget) widget;
                Intrinsics.checkNotNullParameter(buttonWidget, "widget");
                String title = moreCarsButtonModel.getTitle();
                Intrinsics.checkNotNullParameter(title, "buttonText");
                Button button = buttonWidget.button;
                button.setText(title);
                // The button's listener wraps the widget itself, and the router built from the
                // task chain is stored on that widget.
                button.setOnClickListener(new ClickHandler(4, buttonWidget));
                buttonWidget.router = new TaskRouter(20, asyncTaskChain);
                return;
        }
    }
}
