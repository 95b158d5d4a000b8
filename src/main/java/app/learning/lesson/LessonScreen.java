/*
 * Holds the lesson screen's resources and one InflatingWidgetFactory per row layout, each pairing
 * a layout with the binder or factory that builds its holder. The constructor creates them all at
 * once against the same RecyclerView. setHeaderTitle then asks a WidgetRegistry for a header
 * widget and attaches a TitleWidgetListener carrying the title. The navigation actions and
 * lessonModel are not set in the constructor and stay null until assigned.
 */
package app.learning.lesson;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import app.autoupdate.papers.MultiTask;
import dashboard.items.ComponentFactory;
import app.delegates.TaggedDelegate;
import app.lesson.LessonNavigationAction;
import app.dorneno.ThemeViewHolderFactory;
import app.queue.ConnectivityChecker;
import app.retry.RetryView;
import ui.widget.InflatingWidgetFactory;
import ui.widget.Widget;
import ui.widget2.WidgetRegistry;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

public final class LessonScreen implements Widget {
    public final ConnectivityChecker recyclerHelper;
    public final Resources resources;
    public final RetryView loadingWidget;
    public final InflatingWidgetFactory headerItem;
    public final InflatingWidgetFactory videoItem;
    public final InflatingWidgetFactory ruleItem;
    public final InflatingWidgetFactory themeItem;
    public final InflatingWidgetFactory testThemeItem;
    public final InflatingWidgetFactory dividerItem;
    /**
     * Uses the same divider layout as dividerItem; only the ViewMarginBinder index differs, 2
     * instead of 1.
     */
    public final InflatingWidgetFactory secondDividerItem;
    public LessonNavigationAction videoInfo;
    public LessonNavigationAction themeInfo;
    public LessonNavigationAction ruleInfo;
    public MultiTask lessonModel;

    /**
     * recyclerView is dereferenced for its Resources and becomes the parent of every factory, so a
     * null one also fails, although only the other two arguments are checked explicitly.
     */
    public LessonScreen(RecyclerView recyclerView, TaggedDelegate quantityStringParser, RetryView loadingWidget) {
        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
        Intrinsics.checkNotNullParameter(loadingWidget, "loadingWidget");
        this.loadingWidget = loadingWidget;
        Resources resources = recyclerView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        this.resources = resources;
        this.headerItem = new InflatingWidgetFactory(R.layout.learning_lesson_header_item, new ComponentFactory(4), recyclerView);
        // The video and both divider factories hand this screen to ViewMarginBinder, with indices
        // 0, 1 and 2.
        this.videoItem = new InflatingWidgetFactory(R.layout.learning_lesson_video_item, new ViewMarginBinder(this, 0), recyclerView);
        this.ruleItem = new InflatingWidgetFactory(R.layout.learning_lesson_rule_item, new ComponentFactory(5), recyclerView);
        this.themeItem = new InflatingWidgetFactory(R.layout.learning_lesson_theme_item, new ThemeViewHolderFactory(quantityStringParser, 1), recyclerView);
        this.testThemeItem = new InflatingWidgetFactory(R.layout.learning_lesson_test_theme_item, new ComponentFactory(6), recyclerView);
        this.dividerItem = new InflatingWidgetFactory(R.layout.learning_lesson_divider_item, new ViewMarginBinder(this, 1), recyclerView);
        this.secondDividerItem = new InflatingWidgetFactory(R.layout.learning_lesson_divider_item, new ViewMarginBinder(this, 2), recyclerView);
        this.recyclerHelper = new ConnectivityChecker(recyclerView, null, 30);
    }

    public final void setHeaderTitle(String headerTitle, WidgetRegistry updater) {
        Intrinsics.checkNotNullParameter(updater, "updater");
        // Each call creates a new header widget and sets a title listener as that widget's parent.
        updater.createWidget(this.headerItem).parent = new TitleWidgetListener(headerTitle, 0);
    }
}
