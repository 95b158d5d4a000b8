/*
 * Fills one of the two dashboard cards: variant 0 sets up the test card and any other variant the
 * lesson card, each with its title, subtitle, icon and a click action. Both cards read their
 * callbacks from the one DashboardCardState this binder was given.
 */
package app.dashboard2;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetListener;

import xq.Intrinsics;

public final class DashboardCardBinder implements WidgetListener {
    public final int variant;
    public final DashboardCardState widget;


    public DashboardCardBinder(DashboardCardState widget, int variant) {
        this.variant = variant;
        this.widget = widget;
    }

    @Override
    public final void onWidget(Widget widget) {
        int index = this.variant;

        switch (index) {
            case 0:
                // The widget must be a DashboardCardView or the cast throws.
                DashboardCardView dashboardCardView = (DashboardCardView) widget;
                Intrinsics.e(dashboardCardView, "widget");
                DashboardCardState state = this.widget;


                // Action variant 0 routes the card's click to the state's testAction.
                DashboardCardAction action = new DashboardCardAction(state, 0);

                dashboardCardView.clickListener = action;

                dashboardCardView.title.setText(R.string.dashboard_card_test_title);
                dashboardCardView.subtitle.setText(R.string.dashboard_card_test_subtitle);
                dashboardCardView.icon.setImageResource(R.drawable.ic_dashboard_recommendation_test);

                return;
            default:
                DashboardCardView card = (DashboardCardView) widget;
                Intrinsics.e(card, "widget");

                DashboardCardState state1 = this.widget;

                // Action variant 1 routes the card's click to the state's lessonAction.
                DashboardCardAction action2 = new DashboardCardAction(state1, 1);
                card.clickListener = action2;

                card.title.setText(R.string.dashboard_card_lesson_title);

                card.subtitle.setText(R.string.dashboard_card_lesson_subtitle);
                card.icon.setImageResource(R.drawable.ic_dashboard_video_course);
        }
    }
}
