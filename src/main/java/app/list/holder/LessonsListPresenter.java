/*
 * Gathers what a lessons list needs: a RetryView passed in for the loading state, and three
 * helpers that the constructor creates against the same RecyclerView. One helper is bound to the
 * header layout and one to the lesson-item layout. The final fields are set once, and the two
 * mutable fields are left null here.
 */
package app.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.database.work.SwitchLambda;

import app.queue.ConnectivityChecker;

import app.retry.RetryView;

import app.survey.ui.SurveyLoadingPresenter;

import io.sentry.android.core.f0_2;

import ui.widget.InflatingWidgetFactory;
import ui.widget.LayoutWidgetFactory;
import ui.widget.Widget;

import ru.mibevia.pdd.android.app.R;

public final class LessonsListPresenter implements Widget {

	public final RetryView loadingWidget;

	public final ConnectivityChecker pagingAdapter;
	public final LayoutWidgetFactory headerAdapter;
	public final InflatingWidgetFactory lessonsAdapter;

	/**
	 * Neither this field nor lessonsModel is assigned in this class, so both start as null and
	 * readers must allow for that.
	 */
	public SwitchLambda itemDecoration;

	public SurveyLoadingPresenter lessonsModel;

	public LessonsListPresenter(RecyclerView view, RetryView loadingWidget) {
		this.loadingWidget = loadingWidget;

		// All three helpers receive the same RecyclerView, which ties them to this one list.
		pagingAdapter = new ConnectivityChecker(view, null, 30);
		headerAdapter = new LayoutWidgetFactory(view, R.layout.learning_lessons_header_item);
		lessonsAdapter = new InflatingWidgetFactory(R.layout.learning_lessons_lesson_item, new f0_2(11), view);
	}
}
