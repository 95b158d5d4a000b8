package io.sentry.instrumentation.file;

/**
 * The app's own R8-merged small task class that sits in a library package (not Sentry API): one
 * instance is one of several small tasks, callbacks or holders, told apart by its kind {@link #a},
 * each over the two objects it is built with ({@link #b}, {@link #c}). Roles that a caller hands
 * to a library or framework API are added as the interfaces those callers need.
 */
public final class d_2 implements com.google.firebase.components.ComponentFactory, listwidget.ResultBinder,
        activity.result.IntentHandler, settings2.StateProvider {
    /** Which of the merged roles this instance plays. */
    public final int a;
    /** The first object the role works on (its owner, source or receiver). */
    public final Object b;
    /** The second object (the value, listener or argument the role needs). */
    public final Object c;

    public d_2(Object first, int kind, Object second) {
        this.b = first;
        this.a = kind;
        this.c = second;
    }

    /**
     * Starts the service this role stands for: kind 22 (the analytics events file IO, over the
     * event store and the provider of the events-sending work scheduler) registers that scheduler
     * with the event store, so stored events get sent; the other roles have nothing to start.
     */
    @SuppressWarnings("unchecked")
    public void start() {
        if (a == 22) {
            // The store keeps each scheduler as a holder of its provider (it reads holder.value.get()).
            ((app.zenbebex.storage.EventStore) b).workSchedulers.add(new app.recommender.core.ValueHolder((javax.inject.Provider) c));
        }
    }

    /**
     * Kind 9 (an image source's pick callback, set on the source's chooser by
     * photopicker.ImagePickerPresenter: the source, {@link #b}, and its list callback, {@link #c}):
     * the images of the picker's result intent go to the callback as one list. The in-app gallery
     * returns them under "result_selected_images" (app.interop.ComponentWrapper reads them), the
     * system pickers as the data and clip URIs (lottie.cache.ContextHelper); no image, no call.
     */
    @Override
    public void handleIntent(android.content.Intent intent) {
        if (a != 9) {
            throw new IllegalStateException("not a pick callback: kind " + a);
        }
        errors.ErrorReporter reporter = new errors.ErrorReporter(new errors.ErrorTracker());
        intent.mapping.IntentResultMapper mapper = b instanceof sources.GalleryUrlSource
                ? new app.interop.ComponentWrapper(0, reporter)
                : new lottie.cache.ContextHelper(0, reporter);
        photopicker.ImageList images = mapper.mapIntent(intent);
        if (images != null) {
            ((photopicker.LoadCallback) c).onValue(images);
        }
    }

    /**
     * Kind 25 (a Firebase component's factory wrapped by its name, {@link #b}, over the component,
     * {@link #c}): builds the component with its own factory inside a trace section named after it.
     */
    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        if (a != 25) {
            throw new IllegalStateException("not a component factory: kind " + a);
        }
        android.os.Trace.beginSection((String) b);
        try {
            return ((com.google.firebase.components.Component) c).getFactory().create(container);
        } finally {
            android.os.Trace.endSection();
        }
    }

    /**
     * Kind 26 (the dashboard statistics block's result binder, posted by app.chatbot.screen.ResultHandler
     * with its controller, {@link #b}, and the category's progress.CategoryStats, {@link #c}): shows the
     * statistics block again (the controller's widget factory, as ResultHandler type 0 does) and fills
     * it with the statistics when its widget appears, as app.learning.lesson.LessonItemBinder kind 11
     * binds the block: the questions answered right of all the category's questions, the passed papers
     * of the 40 and the passed themes of all, each with its bar, and the total days learned. A tap on
     * the block or on its streak days runs the holder's task, quiz3.DispatchTask kind 2: it opens the
     * statistics (the controller's router) once a paper is passed.
     */
    @Override
    public void bind(Object target, binding.ItemBinding binding) {
        if (a != 26) {
            throw new IllegalStateException("not a result binder: kind " + a);
        }
        app.chatbot.screen.ChatBotController owner = (app.chatbot.screen.ChatBotController) b;
        final progress.CategoryStats stats = (progress.CategoryStats) c;
        widget.list.ListEditor editor = (widget.list.ListEditor) target;
        editor.clear();
        editor.addWidget((ui.widget.WidgetFactory) owner.graphContract).addListener(widget -> {
            statistics.StatisticsWidget block = (statistics.StatisticsWidget) widget;
            app.holders.TaskHolder holder = block.statisticsHolder;
            holder.questionsMax.setText(String.valueOf(stats.questionsCount));
            holder.questionsPassed.setText(String.valueOf(stats.rightAnswers));
            holder.questionsBar.setMax(stats.questionsCount);
            holder.questionsBar.setProgress(stats.rightAnswers);
            // The papers are always 40 (LessonItemBinder kind 11's fixed total).
            holder.papersMax.setText(String.valueOf(40));
            holder.papersPassed.setText(String.valueOf(stats.completedPapers));
            holder.papersBar.setMax(40);
            holder.papersBar.setProgress(stats.completedPapers);
            holder.themesPassed.setText(String.valueOf(stats.passedMarathons));
            holder.themesMax.setText(String.valueOf(stats.themesCount));
            holder.themesBar.setMax(stats.themesCount);
            holder.themesBar.setProgress(stats.passedMarathons);
            holder.streakDaysCount.setText(String.valueOf(stats.daysLearnedTotal));
            // The figures and the controller (its streak flag, analytics and router) as DispatchTask
            // kind 2 reads them.
            app.dashboard.model.ProgressInfo progress = new app.dashboard.model.ProgressInfo(stats.completedPapers,
                    stats.rightAnswers, stats.questionsCount, stats.passedMarathons, stats.themesCount, stats.daysLearnedTotal);
            holder.task = new quiz3.DispatchTask(progress, 2, new app.dashboard.view.DashboardModel(owner.stateMachine,
                    new dashboardui.DashboardController(owner.analytics, owner.flagsProvider)));
            // The whole block takes taps, as LessonItemBinder kind 11 sets its root view's click.
            block.container.setOnClickListener(new ui.gallery.ActionClickListener(9, holder));
        });
    }

    /**
     * Kind 24 (a result activity's first page, app.provider.ContextHolder.getEventTracker: the
     * route's bundle reader, {@link #b}, over the activity's extras, {@link #c}): the theme result
     * page (app.provider.DefaultResultFactory, the host of MelveVoFragment) opened with the extras.
     */
    @Override
    public androidx.fragment.app.Fragment getState() {
        if (a != 24) {
            throw new IllegalStateException("not a screen page: kind " + a);
        }
        app.provider.DefaultResultFactory page = new app.provider.DefaultResultFactory();
        page.setArguments((android.os.Bundle) c);
        return page.asFragment();
    }
}
