/*
 * Bundles many small callbacks into one class. Each instance holds two captured values, first and
 * second, plus kind, and each callback method casts first and second to the types it needs. bind,
 * getState and start branch on kind; the other methods do not read it. Which method may be called
 * therefore depends on what first and second hold. A mismatch only fails with ClassCastException
 * when that method runs, not when the instance is built.
 */
package dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.images.MultiRoleAdapter;
import app.analytics5.Analytic;
import analytics.event.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.screen.ScreenUtils;
import async.AsyncTaskChain;
import binding.ItemBinding;
import app.autoupdate.ChangelogDialogView;
import app.autoupdate.UiChangelog;
import app.autoupdate.UiContentChanges;
import app.autoupdate.UiDatabaseChanges;
import components.ComponentProvider;
import app.core2.TypedDelegate;
import app.monitoring.ComponentFactory;

import app.model.FileRef;
import headers.HeaderTextBinder;
import media.ErrorCallback;
import media.PairCallback;
import media.UriPair;
import imagepicker2.ImagePickerPresenter;
import dashboard.items.ItemFactory;
import app.navigation.ActivityLauncher;
import layout.WidgetParams;
import app.links2.UrlClickListener;
import app.list.WidgetList;
import listwidget.ResultBinder;
import app.menu2.PlainItem;
import app.menu2.TitledItem;
import lottie.cache.ContextHelper;
import navigation.NavigationController;
import photopicker.ImageItem;
import ui.gallery.BackPressListener;
import ui.gallery.ItemProvider;
import savedstate2.BooleanPreference;
import app.learning.lesson.LessonItemBinder;
import app.learning.lesson.TextBinder;
import app.publication2.Publication;
import app.publication2.PublicationList;
import push.hms.HmsPushComponents;
import app.dashboard.recommendation.ShowMoreBulletinsButtonController;
import app.bulletin.ui.WidgetBinder;
import timing.ScreenStartTime;
import settings2.StateProvider;
import widget.list.ListRenderTarget;
import sections.PlainRenderTarget;
import sections.PlainWidgetList;
import widget.list.ListEditor;
import sheets.SheetSlideCallback;
import app.shared.SlotHolder;
import source.ListSource;
import store.Store;
import app.core.SupportHelpers;
import app.di2.ResultTracker;
import urls.UrlIntents;
import app.queue.ConnectivityChecker;
import ui.widget.LayoutWidgetFactory;
import ui.widget.WidgetFactory;
import com.norlavia.android.pushclient.hms.service.HmsService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import com.google.android.gms.tasks.Task;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;
import u2.q_2;
import u2.r_2;
import ru.mibevia.pdd.android.app.R;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code first} and {@code second}
 * hold the captured values.
 */
public final class ComposedHandler implements ResultBinder, StateProvider, com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.tasks.Continuation, CallbackToFutureAdapter.Resolver, ItemProvider, PairCallback, ErrorCallback, ComponentProvider, BackPressListener, UrlClickListener {
  /**
   * These types depend on the interface the instance serves and, for bind and getState, on kind.
   */
  public final Object first;
  public final Object second;
  public final int kind;

  public ComposedHandler(final Object first, final int kind, final Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 11 is the HMS push service's lifecycle: resolving its controller builds the service's
   * components once, which hands them to the service.
   */
  @Override
  public void start() {
    // Any other kind does nothing here.
    if (kind == 11) {
      inject();
    }
  }

  @Override
  public void onLinkClicked(final String title) {
    final ResultTracker analytics = (ResultTracker) first;
    // kind 19 (app.solving.QuestionPresenter: the hint's links): the screen's navigator and analytics
    final results.ResultBinderUtil company = (results.ResultBinderUtil) second;
    // The click is tracked before navigating; title is then passed to UrlIntents.create with the
    // navigator's context, and the navigator starts the resulting activity.
    analytics.analytics.track(new analytics.event.AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category_todo),
        Integer.valueOf(R.string.rules_open_rule_from_hint), null, null, null, null, 252));
    final ActivityLauncher uiController = (NavigationController) company.navigator;
    final Context context = uiController.getContext();
    xq.j.e(context, "host");
    uiController.startActivity(UrlIntents.create(context, title));
  }

  /**
   * The task and its result are not read; only second, cast to Intent, is used.
   */
  @Override
  public void onComplete(final Task action) {
    // firebase-messaging's message service (EnhancedIntentService.finishTask, private to the
    // library): the handled intent's wake lock is released
    com.google.firebase.messaging.MessagingTasks.completeWakefulIntent((Intent) second);
  }

  @Override
  public ImageItem getItem(int position) {
    // Kind 8 (gallerydialog.GalleryDialogProvider: (tmpImageFile, 8, tmpImagesProvider)): the dialog's one
    // image, the picker's output file; its preview is that same file (the tmp images provider
    // keeps only the list of temporary files to clean up, no separate preview uri).
    final FileRef fileRef = (FileRef) first;
    // position is not read, so every index gives the same item.
    return new ImageItem(fileRef.uri, fileRef.uri, "");
  }

  @Override
  public void bind(final Object host, final ItemBinding callback) {
    // Each case except the default clears host before adding widgets, so a repeated bind replaces
    // the list instead of appending to it.
    switch (kind) {
      case 1: {
        final ShowMoreBulletinsButtonController handler = (ShowMoreBulletinsButtonController) first;
        final String list = (String) second;
        final WidgetList resources = (WidgetList) host;
        final ListSource range = (ListSource) callback;
        resources.clear();
        // Adds one widget from the controller's recommendations renderer, with a LessonItemBinder
        // of kind 12 over the controller and the string in second as its parent.
        resources.addWidget(handler.recommendationsRenderer).parent = new LessonItemBinder(handler, 12, list);
        return;
      }
      case 3: {
        final UiDatabaseChanges changes = (UiDatabaseChanges) first;
        final ChangelogDialogView dialog = (ChangelogDialogView) second;
        final ListRenderTarget target = (ListRenderTarget) callback;
        final ListEditor list = (ListEditor) host;
        // The paper block is laid out first, then the rules block; either may be absent, and
        // blocksDivider goes between them only when both exist.
        list.clear();
        final UiContentChanges paper = changes.paperChanges;
        final UiContentChanges rules = changes.rulesChanges;
        if (paper != null) {
          final ArrayList entries = paper.changes;
          final String content = paper.title;
          // A block's title section is added only when the title is non-null and fr.m_2.f0 returns
          // false for it.
          if (content != null && !fr.m_2.f0(content)) {
            list.addWidget(dialog.titleSection).parent = new TextBinder(content, 4);
          }
          for (final UiChangelog changelog : (ArrayList<UiChangelog>) entries) {
            // headerDivider is added before an entry whenever xq.j.a returns false for this
            // entry's header and the header of the entry from jq.j.g0(entries). A header section
            // follows only for non-null headers, and bindChangelog adds the entry's body.
            final UiChangelog firstEntry = (UiChangelog) jq.j.g0(entries);
            final boolean flg = xq.j.a(firstEntry.header, changelog.header);
            if (!flg) {
              list.addWidget(dialog.headerDivider);
            }
            if (changelog.header != null) {
              list.addWidget(dialog.headerSection).parent = new HeaderTextBinder(11, changelog);
            }
            dialog.bindChangelog(list, changelog);
          }
          if (rules != null)
            list.addWidget(dialog.blocksDivider);
        }
        if (rules != null) {
          final ArrayList entries = rules.changes;
          final String content = rules.title;
          if (content != null && !fr.m_2.f0(content)) {
            list.addWidget(dialog.titleSection).parent = new TextBinder(content, 4);
          }
          for (final UiChangelog changelog : (ArrayList<UiChangelog>) entries) {
            final UiChangelog firstEntry = (UiChangelog) jq.j.g0(entries);
            final boolean flg = xq.j.a(firstEntry.header, changelog.header);
            if (!flg) {
              list.addWidget(dialog.headerDivider);
            }
            if (changelog.header != null) {
              list.addWidget(dialog.headerSection).parent = new HeaderTextBinder(11, changelog);
            }
            dialog.bindChangelog(list, changelog);
          }
        }
        return;
      }
      case 14: {
        final SlotHolder item = (SlotHolder) first;
        final PlainItem button = (PlainItem) second;
        final WidgetList buttons = (WidgetList) host;
        final ListSource range = (ListSource) callback;
        buttons.clear();
        // Same layout as case 1, with the factory taken from item.third and a LessonItemBinder of
        // kind 14; case 15 uses item.second and kind 13.
        final ItemFactory factory = (ItemFactory) item.third;
        buttons.addWidget(factory).parent = new LessonItemBinder(button, 14, item);
        return;
      }
      case 15: {
        final SlotHolder item = (SlotHolder) first;
        final TitledItem button = (TitledItem) second;
        final WidgetList buttons = (WidgetList) host;
        final ListSource range = (ListSource) callback;
        buttons.clear();
        final ItemFactory factory = (ItemFactory) item.second;
        buttons.addWidget(factory).parent = new LessonItemBinder(button, 13, item);
        return;
      }
      case 16: {
        final ConnectivityChecker binder = (ConnectivityChecker) first;
        final PublicationList state = (PublicationList) second;
        final WidgetList list = (WidgetList) host;
        final ListSource event = (ListSource) callback;
        list.clear();
        // The header widget comes first, then one item per publication with a 1-based position, so
        // the first publication gets pos 1.
        list.addWidget((LayoutWidgetFactory) binder.headerFactory);
        var index = 0;
        for (final Object item : (Iterable) state.publications) {
          final int pos = index + 1;
          // index is negative only after the int counter wraps past Integer.MAX_VALUE, and
          // CollectionsKt.throwIndexOverflow throws in that case.
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          final Publication publication = (Publication) item;
          list.addWidget((WidgetFactory) binder.itemFactory).parent = new WidgetBinder(publication, pos, binder, 2);
          index = pos;
        }
        return;
      }
      case 17: {
        final AsyncTaskChain binder = (AsyncTaskChain) first;
        final kotlin.jvm.functions.Function1 header = (kotlin.jvm.functions.Function1) second;
        final PlainWidgetList target = (PlainWidgetList) host;
        final PlainRenderTarget event = (PlainRenderTarget) callback;
        target.items.clear();
        PlainWidgetList.add(target, (LayoutWidgetFactory) binder.widgetFactory, new WidgetParams(-1));
        // The cleared list gets the binder's widget first; the function in second then receives
        // target to add the rest.
        header.invoke(target);
        return;
      }
      default: {
        final ListSource source = (ListSource) first;
        final ResultBinder binding = (ResultBinder) second;
        final WidgetList target = (WidgetList) host;
        final ListSource event = (ListSource) callback;
        // The binder in second works on a new WidgetList built over source's items, and its items
        // then replace source's items.
        final WidgetList copy = new WidgetList((Collection) source.items);
        binding.bind(copy, source);
        source.setItems(copy.items);
        return;
      }
    }
  }

  public View inflateView(int layoutRes) {
    final LayoutInflater inflater = (LayoutInflater) first;
    final ViewGroup parent = (ViewGroup) second;
    // With attachToRoot false, the view gets layout params from parent but is not added to it, so
    // the caller must add it.
    final View inflate = inflater.inflate(layoutRes, parent, false);
    xq.j.d(inflate, "inflate(...)");
    return inflate;
  }

  @Override
  public Fragment getState() {
    switch (kind) {
      case 2: {
        // The exam result's first page (app.result.screen.DeviceStatsCollector builds it): the
        // exam result's route and the page host of its result page.
        final survey.SurveyRoute callback = (survey.SurveyRoute) first;
        final Bundle state = (Bundle) second;
        // The start time read from the incoming bundle is put into the new page's arguments, so
        // the page carries the same start time.
        final ScreenStartTime time = ScreenUtils.takeStartTimeFromBundle(state);
        final app.result.screen.ViewModelBinding page = new app.result.screen.ViewModelBinding();
        final Bundle bundle = new Bundle();
        ScreenUtils.putStartTimeBundle(bundle, time);
        page.setArguments(bundle);
        return page.asFragment();
      }
      default: {
        final SupportHelpers creator = (SupportHelpers) first;
        final Bundle state = (Bundle) second;
        final ScreenStartTime time = ScreenUtils.takeStartTimeFromBundle(state);
        // the support screen's fragment: only androidx Fragment members are used
        final Fragment fragment = new Fragment();
        final Bundle bundle = new Bundle();
        ScreenUtils.putStartTimeBundle(bundle, time);
        fragment.setArguments(bundle);
        return fragment;
      }
    }
  }

  @Override
  public void onPair(final UriPair rawCrop) {
    final ImagePickerPresenter presenter = (ImagePickerPresenter) first;
    final Analytic analytics = (Analytic) second;
    analytics.track(new AnalyticsEvent(R.string.drom_image_picker_ga_image_picker,
            R.string.drom_image_picker_ga_image_cropped, null, null, null, null, null, null, null,
            null, AnalyticsPriority.NORMAL));
    final Uri sourceUri = rawCrop.firstUri, cropUri = rawCrop.secondUri;
    final BooleanPreference target = (BooleanPreference) ((TypedDelegate) presenter.view).target;
    // The stored list pairs each source uri with its latest crop, and the code below changes it in
    // place.
    final List<UriPair> value = (List<UriPair>) target.get(target.key);

    var index = 0;
    var remove = false;
    UriPair entry = null;
    // Linear search for the pair whose source equals sourceUri; remove becomes true on a match,
    // and index then points at that pair.
    while (index < value.size()) {
      entry = value.get(index);
      final boolean flg = entry.firstUri.equals(sourceUri);
      if (flg) {
        remove = true;
        break;
      }
      index++;
    }
    // List.set returns the replaced pair, so entry keeps the old crop. With [(A, A1)], a new crop
    // A2 of A leaves [(A, A2)] and entry (A, A1). An unknown source B is appended as (B, B1) with
    // entry null.
    if (remove) {
      entry = value.set(index, new UriPair(sourceUri, cropUri));
    } else {
      value.add(new UriPair(sourceUri, cropUri));
      entry = null;
    }

    // The uri replaced is the previous crop, or the source on a first crop, so the presenter swaps
    // A1 for A2 or B for B1.
    final Uri currentUri = (entry == null) ? sourceUri : entry.secondUri;
    presenter.replaceImageUri(currentUri, cropUri);
    // The pair is then passed to the settings callback when one is set.
    if ((PairCallback) presenter.settings != null) {
      ((PairCallback) presenter.settings).onPair(rawCrop);
    }
  }

  @Override
  public void onError(final Exception error) {
    // The error goes to the callback in second before the toast is shown.
    final ImagePickerPresenter presenter = (ImagePickerPresenter) first;
    ((ErrorCallback) second).onError(error);
    ((ContextHelper) presenter.toaster).showToast("Произошла ошибка");
  }

  @Override
  public Object attachCompleter(final CallbackToFutureAdapter.Completer continuation) {
    final Executor executor = (Executor) first;
    final kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) second;
    // The same flag is given to the cancellation listener and to the task run on executor. The
    // listener is registered on DirectExecutor, so it runs on the thread that cancels.
    final AtomicBoolean jobCancelled = new AtomicBoolean(false);
    final q_2 handler = new q_2(jobCancelled, 1);
    final DirectExecutor unit = DirectExecutor.INSTANCE;
    final CallbackToFutureAdapter.Completer cancellable = continuation;
    if (cancellable != null) {
      cancellable.addCancellationListener(handler, unit);
    }
    executor.execute(new r_2(jobCancelled, continuation, callback,  1));
    // This return value is only the Resolver's descriptive tag, not the future's result.
    return kotlin.Unit.INSTANCE;
  }

  public void inject() {
    final providers.Provider serviceController = (providers.Provider) first;
    final HmsService service = (HmsService) second;
    xq.j.e(serviceController, "$serviceController");
    xq.j.e(service, "$service");
    // Each call resolves the component again from the provider and stores it on the service.
    final Object component = serviceController.get();
    xq.j.d(component, "get(...)");
    service.components = (HmsPushComponents) component;
  }

  @Override
  public Object then(final Task token) {
    // firebase-messaging's RequestDeduplicator keeps its pending token requests privately: the
    // app keeps its own map of them (first), keyed by the sender
    final java.util.Map provider = (java.util.Map) first;
    final String userName = (String) second;
    // The removal is exclusive only against other code that synchronizes on the same map. The
    // incoming task itself is returned, not its result.
    synchronized (provider) {
      provider.remove(userName);
      return token;
    }
  }

  @Override
  public void onBack() {
    // Kind 13, built by CaptionPanel as (inputMethod, 13, captionEditor): the caption editor's
    // views; the shown caption view is the overlay hidden here (as CaptionPanel.hideCaption does).
    final MultiRoleAdapter adapter = (MultiRoleAdapter) first;
    final app.captioneditor.CaptionEditor view = (app.captioneditor.CaptionEditor) second;
    // Hides the keyboard and the shown caption view, then registers the layout listener again on
    // the container; removing it first keeps it from being added twice.
    adapter.hideKeyboard();
    final app.binding.CaptionViews controller = view.views;
    ((ViewGroup) controller.shownView).setVisibility(View.GONE);
    final ViewTreeObserver observer = ((ViewGroup) controller.container).getViewTreeObserver();
    final app.captioneditor.KeyboardLayoutListener bridge = (app.captioneditor.KeyboardLayoutListener) controller.layoutListener;
    observer.removeOnGlobalLayoutListener(bridge);
    final ViewTreeObserver observer2 = ((ViewGroup) controller.container).getViewTreeObserver();
    observer2.addOnGlobalLayoutListener(bridge);
  }

}
