package onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import events.EventSource;

import kotlin.jvm.functions.Function0;

import ui.widget.Widget;
import ui.widget.WidgetFactory;

/**
 * The views of the introduction's vehicle-choice screen (what introduction2.DependencyProvider kind 1
 * finds in the layout): the options list, the title and the "next" button (the presenter's
 * description view, set to the "next" text). The presenter puts the "next" action in
 * {@link #primaryAction} (run when the button is tapped) and the "option toggled" action in
 * {@link #secondaryAction} (a Function2(VehicleModel, Boolean)); {@link #optionsList} hands this
 * object (the list host) to whoever subscribes, who fills the list.
 */
public final class IntroductionViews implements Widget {
    public final RecyclerView listView;
    public final TextView titleView;
    public final WidgetFactory widgetFactory;
    public final TextView descriptionView;
    public final EventSource optionsList = new EventSource();
    public Object primaryAction;
    public Object secondaryAction;

    public IntroductionViews(RecyclerView listView, TextView titleView, WidgetFactory widgetFactory, TextView skipButtonView) {
        this.listView = listView;
        this.titleView = titleView;
        this.widgetFactory = widgetFactory;
        this.descriptionView = skipButtonView;
        if (listView.getLayoutManager() == null) {
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        }
        skipButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object action = primaryAction;
                if (action instanceof Function0) {
                    ((Function0<?>) action).invoke();
                }
            }
        });
        // Kept until the presenter subscribes (EventSource hands pending widgets to the first one).
        optionsList.emit(this);
    }
}
