package binding;

import java.util.List;

import app.queue.ConnectivityChecker;

import quiz.text.AnswerOptionBinder;

import ui.widget.InflatingWidgetFactory;
import ui.widget.WidgetDispatcher;
import ui.widget2.WidgetCallback;
import ui.widget2.WidgetRegistry;

/**
 * The answer rows of a multiple-choice text question (quiz.text.TextQuestionPresenter posts it to
 * the option list): one row widget per option, made by the views' row factory (as
 * survey.link.SurveyClickHandler makes its rows), each bound by an AnswerOptionBinder to its
 * option, the views' answer listener and the saved selection.
 */
public final class OptionListBinder implements WidgetCallback {
    public final int kind;
    public final List options;
    public final ConnectivityChecker views;
    public final List selectedIds;

    public OptionListBinder(List options, ConnectivityChecker views, List selectedIds, int kind) {
        this.kind = kind;
        this.options = options;
        this.views = views;
        this.selectedIds = selectedIds;
    }

    @Override
    public final void accept(WidgetRegistry registry, ConnectivityChecker trigger) {
        for (int index = 0; index < options.size(); index++) {
            WidgetDispatcher row = registry.createWidget((InflatingWidgetFactory) views.factory);
            row.listeners.add(new AnswerOptionBinder(options, index, views, selectedIds));
        }
    }
}
