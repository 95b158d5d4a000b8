/*
 * Reacts to store updates in one of two modes picked by kind, and the roles of owner and payload
 * swap between them. Kind 0 maps a StateSnapshot through the StateMapper owner, schedules a
 * LessonItemBinder on the async chain using the slot holder's resources, and sets the toolbar
 * title at once. Any other kind turns a QuizSummaryState into an Item with the ItemMapper payload
 * and posts a ComposedHandler to the list widget's binding. oldState is not read in either mode.
 */
package app.push.state;

import a4.AsyncTaskChain;

import store.UpdatePayload;

import app.learning.lesson.LessonItemBinder;

import kotlin.NoWhenBranchMatchedException;

import app.menu2.ItemMapper;

import app.menu2.PlainItem;

import app.menu2.TitledItem;

import app.menu2.Item;

import app.shared.SlotHolder;

import app.list.ListWidget;

import listwidget.BindableWidget;

import binding.Binding;

import dispatch.ComposedHandler;

import quizsummary.QuizSummaryState;

import app.versions.LocalizedResources;

import screen.StateSnapshot;

import ui.toolbar.ToolbarHolder;

import store.StateListener;

import xq.j;

public final class StateReducer
        implements StateListener, observers2.StateObserver {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public StateReducer(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(Object oldState, Object newState, UpdatePayload update) {
        switch (kind) {
            case 0: {
                StateSnapshot state = (StateSnapshot) newState;
                j.e(state, "state");
                j.e(update, "payload");
                SlotHolder slots = (SlotHolder) payload;
                StateText text = ((StateMapper) owner).map(state);
                ((AsyncTaskChain) slots.third).withResources((LocalizedResources) slots.second).then(new LessonItemBinder(text, 3, slots));
                ((ToolbarHolder) slots.first).setTitle(text.text);
                return;
            }

            default: {
                QuizSummaryState state = (QuizSummaryState) newState;
                j.e(state, "state");
                j.e(update, "payload");
                SlotHolder slots = (SlotHolder) owner;
                Item item = ((ItemMapper) payload).toItem(state);
                BindableWidget widget = (ListWidget) slots.first;
                // PlainItem and TitledItem post handlers with codes 14 and 15; any other Item type
                // throws NoWhenBranchMatchedException.
                if ((item instanceof PlainItem)) {
                    PlainItem plainItem = (PlainItem) item;
                    ((Binding) widget.getBinding()).post(new ComposedHandler(slots, 14, plainItem));
                    return;
                }
                if ((item instanceof TitledItem)) {
                    TitledItem titledItem = (TitledItem) item;
                    ((Binding) widget.getBinding()).post(new ComposedHandler(slots, 15, titledItem));
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }

}
