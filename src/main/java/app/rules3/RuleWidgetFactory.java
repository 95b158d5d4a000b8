/*
 * Finds the views of an inflated rules row and wraps them in a widget. RulesPresenter makes one
 * factory per row kind: viewType 0 for titles, 1 for text and 2 for child rules.
 */
package app.rules3;

import android.view.View;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetFinder;

public final class RuleWidgetFactory implements WidgetFinder {
    /**
     * Fixed at construction, so a given factory always builds the same widget type.
     */
    public final int viewType;

    // viewType 0: rule title, 1: rule text, otherwise: child rule with title and text.
    @Override
    public final Widget findWidget(View view) {
        switch (viewType) {
            case 0:
                return new RuleTitleWidget((TextView) view.findViewById(R.id.rule_title), presenter.textFormatter);
            case 1:
                TextView textView = (TextView) view.findViewById(R.id.rule_text);
                // Text rows share the presenter's single UrlClickMovementMethod so that touches on
                // links in the text are handled; title rows get none.
                textView.setMovementMethod(presenter.linkMovement);
                return new RuleTitleWidget(textView, presenter.textFormatter);
            // Any viewType other than 0 or 1 lands here; the presenter passes 2.
            default:
                TextView textView2 = (TextView) view.findViewById(R.id.child_rule_text);
                textView2.setMovementMethod(presenter.linkMovement);
                return new RuleWithTitleWidget((TextView) view.findViewById(R.id.child_rule_title), textView2);
        }
    }

    public final RulesPresenter presenter;

    public RuleWidgetFactory(RulesPresenter rulesPresenter, int viewType) {
        this.viewType = viewType;
        this.presenter = rulesPresenter;
    }
}
