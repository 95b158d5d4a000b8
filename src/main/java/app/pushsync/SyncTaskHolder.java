/*
 * Implements five unrelated callback interfaces on one class, each reading the same four
 * constructor values as whatever types it needs. send logs around synchronous processing of a
 * cached-file directory. perform reports and dismisses an open popup. runSync runs
 * push-registration sync inside a worker and maps the outcome to a WorkManager result. findWidget
 * wraps a search-result row's views in a RulesSearchHolder, and bind rebuilds a list of option
 * rows. Which method a given instance can serve depends on what its creator passed;
 * ComponentProvider.getCache supplies the values runSync expects.
 */
package app.pushsync;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkerParameters;

import a4.DecorationArgs;

import app.activity.ErrorCallback;

import app.training.screen.Tracker;

import app.ui.binding.WidgetBinder;


import drom.inject.workmanager.ArchyInjectWorker;

import app.paper.PositionSource;

import ui.text.TextViewWrapper;
import ui.widget.WidgetFactory;
import ui.widget.WidgetListener;

import app.rules.search2.RulesSearchHolder;

import io.sentry.DirectoryProcessors;
import io.sentry.ILogger;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.SentryLevel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.favorite.PopupController;

import kotlin.NoWhenBranchMatchedException;

import app.di8.DashboardLogger;

import app.main.Action;

import quizviews.ImageLoader;
import quizviews.TextQuestionViewState;
import vehicles.VehicleModel;

import app.drawable.DrawableSource;

import ui.widget.WidgetFinder;
import ui.widget.Widget;
import ui.widget.WidgetDispatcher;

import listwidget.ResultBinder;

import binding.ItemBinding;

import ro.SyncTask;

import ru.mibevia.pdd.android.app.R;

import lottie.cache.ContextHelper;
import decoration.DecorationSpec;

import u2.BaseWorker;
import androidx.work.ListenableWorker;

import widget.list.ListEditor;

import xq.Intrinsics;

import app.base.DelegateAdapter;

import search.SearchSource;

import app.push.sync.PushRegistrationFailure;
import app.push.sync.PushRegistrationResult;
import app.push.sync.PushRegistrationSuccess;
import app.push.sync.PushRegistrator;

/**
 * Holds four captured values; each implemented method reads them as the types it needs.
 */
public final class SyncTaskHolder implements SyncTask, WidgetFinder, Action, ResultBinder, SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SyncTaskHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void send() {
        ILogger logger = (ILogger) first;
        String dirPath = (String) second;
        Object processor = third;
        File directory = (File) fourth;
        // The directory path is the format argument of both debug lines. If processDirectory
        // throws, the exception propagates and the "Finished" line is not logged.
        logger.log(SentryLevel.DEBUG, "Started processing cached files from %s", dirPath);
        DirectoryProcessors.processDirectory(processor, directory);
        logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", dirPath);
    }

    @Override
    public void perform() {
        PopupController controller = (PopupController) first;
        Tracker tracker = (Tracker) second;
        ContextHelper helper = (ContextHelper) third;
        PositionSource positionSource = (PositionSource) fourth;
        // This is a no-op when no popup is showing. Otherwise the tracker is told first, then a
        // decoration built from the state id and the current position is applied, and the popup is
        // dismissed last.
        if (controller.popup != null) {
            tracker.onDismiss();
            int position = positionSource.current();
            int id = controller.state.id;
            ((DecorationSpec) helper.delegate).apply(new DecorationArgs(id, position, 6), 15);
            controller.popup.dismiss();
        }
    }

    @Override
    public ListenableWorker.Result runSync() {
        DashboardLogger logger = (DashboardLogger) first;
        PushRegistrator syncRepository = (PushRegistrator) second;
        BaseWorker worker = (ArchyInjectWorker) third;
        ErrorCallback errorHandler = (ErrorCallback) fourth;
        WorkerParameters params = worker.parameters;
        // Any Throwable raised while logging or syncing is passed to the error callback, if one is
        // present, and turned into a failure result.
        try {
            logger.log("Starting sync from Worker");
            PushRegistrationResult result = syncRepository.syncPushRegistration();
            // A success result is a singleton, so an equality check identifies it.
            if (Intrinsics.areEqual(result, PushRegistrationSuccess.INSTANCE)) {
                return ListenableWorker.Result.success();
            } else if (result instanceof PushRegistrationFailure) {
                // WorkManager counts run attempts from 0.
                int runAttemptCount = params.getRunAttemptCount();
                logger.log("Sync failed with error " + result + ", runAttemptCount = " + runAttemptCount);
                // A recoverable failure is retried only while the attempt count is at most 2.
                // Attempts 0, 1 and 2 return retry; if the failure persists, attempt 3 reports it
                // and fails, giving at most four runs.
                if (((PushRegistrationFailure) result).recoverable && params.getRunAttemptCount() <= 2) {
                    return ListenableWorker.Result.retry();
                } else {
                    // The error callback is optional. When it is null, the failure is returned
                    // without being reported.
                    if (errorHandler != null) {
                        errorHandler.onError((((PushRegistrationFailure) result).cause));
                    }
                    return ListenableWorker.Result.failure();
                }
            } else {
                // Any other result type throws here, and the catch below reports it and returns
                // failure.
                throw new NoWhenBranchMatchedException();
            }
        } catch(Throwable error) {
            if (errorHandler != null) {
                errorHandler.onError(error);
            }
            return ListenableWorker.Result.failure();
        }
    }

    @Override
    public Widget findWidget(View view) {
        SearchSource searchSource = (SearchSource) first;
        LifecycleCoroutineScope lifecycle = (LifecycleCoroutineScope) second;
        DrawableSource clickListener = (DrawableSource) third;
        DelegateAdapter imageLoader = (DelegateAdapter) fourth;
        // Looks up the row layout's title, parent title, snippet and image list. The holder
        // receives these together with the four captured values.
        TextView title = (TextView) view.findViewById(R.id.search_result_title);
        TextView parentTitle = (TextView) view.findViewById(R.id.search_result_parent_title);
        TextView snippet = (TextView) view.findViewById(R.id.search_result_snippet);
        RecyclerView imagesList = (RecyclerView) view.findViewById(R.id.images_list);
        return new RulesSearchHolder(view, title, parentTitle, snippet, imagesList, searchSource, lifecycle,
                clickListener, imageLoader);
    }

    /**
     * The text-question option list (quiz3.TextQuestionPresenter builds it with the view state, the
     * "no matter" text, the screen's quizviews.ImageLoader and the selected ids): one multiple-choice row
     * per option, bound by WidgetBinder kind 4 (the ImageLoader is the selection delegate), then the
     * "no matter" footer row when its text is present.
     */
    @Override
    public void bind(Object target, ItemBinding scope) {
        TextQuestionViewState state = (TextQuestionViewState) first;
        final String footerText = (String) second;
        final ImageLoader views = (ImageLoader) third;
        ArrayList selected = (ArrayList) fourth;
        ListEditor builder = (ListEditor) target;
        // The list is cleared first, so binding again replaces the rows instead of appending
        // duplicates.
        builder.clear();
        for (VehicleModel item : (List<VehicleModel>) state.options) {
            WidgetDispatcher section = builder.addWidget((WidgetFactory) views.multipleItemDelegate);
            // A per-iteration final copy, so each row's listener binds its own option.
            final VehicleModel option = item;
            // Widgets that are not toggle rows fall through to this binder.
            final WidgetBinder vehicleBinder = new WidgetBinder(item, selected, views, 4);
            section.addListener(widget -> {
                // The text quiz's option row (UniversalDelegate kind 12): title, description and a
                // toggle that reports the choice to the ImageLoader's selection delegate.
                if (widget instanceof toggles.ToggleItemHolder) {
                    toggles.ToggleItemHolder row = (toggles.ToggleItemHolder) widget;
                    row.titleText.setText(option.name);
                    // Options without an extra value hide the description line instead of showing
                    // empty text.
                    row.descriptionText.setText(option.extra != null ? String.valueOf(option.extra) : "");
                    row.descriptionText.setVisibility(option.extra != null ? View.VISIBLE : View.GONE);
                    // The old listener is removed before the checked state is restored. Otherwise
                    // setChecked would fire a selection change for a recycled row.
                    row.toggleButton.setOnCheckedChangeListener(null);
                    row.toggleButton.setChecked(selected.contains(option.id));
                    row.toggleButton.setOnCheckedChangeListener((button, checked) -> {
                        // The selection callback may be unset; toggling then only changes the
                        // button state.
                        if (views.onSelectionChanged != null) {
                            views.onSelectionChanged.invoke(option, checked);
                        }
                    });
                } else {
                    vehicleBinder.onWidget(widget);
                }
            });
        }
        // The footer row is added whenever the text is non-null, even if the text is empty.
        if (footerText != null) {
            builder.addWidget((WidgetFactory) views.singleItemDelegate).addListener(new WidgetListener() {
                @Override
                public void onWidget(Widget widget) {
                    TextView footer = ((TextViewWrapper) widget).textView;
                    footer.setText(footerText);
                    // Footer clicks are forwarded through ImageLoader.runListener with the "no
                    // matter" click listener.
                    footer.setOnClickListener(v -> ImageLoader.runListener(views.noMatterClickListener, v));
                }
            });
        }
    }
}
