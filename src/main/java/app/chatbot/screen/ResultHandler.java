/*
 * Serves ChatBotController in two roles, chosen by type. As a binder, bind clears the target list
 * and adds the controller's graph contract as its only widget. As a value handler, type 1 reads
 * FetchByIdTask results, and every other type reads ChatSessionTask results. A non-null
 * CategoryStats result is posted to the controller's list binding, wrapped together with the
 * controller and the number 26. A null result is dropped.
 */
package app.chatbot.screen;

import binding.ItemBinding;

import progress.CategoryStats;

import app.callback.ValueHandler;

import listwidget.ResultBinder;

import app.chatsession.ChatSessionTask;

import app.list.ListWidget;

import widget.list.ListEditor;

import node.BindingNode;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.BgTask;

import app.tasks4.FetchByIdTask;

import ui.widget.WidgetFactory;

public final class ResultHandler implements ResultBinder, ValueHandler {
    // Selects which task result this handler reacts to.
    public final int type;
    public final ChatBotController controller;

    public ResultHandler(final ChatBotController controller, final int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public void onValue(final BgTask bgTask, final Object u) {
        switch (type) {
            case 1: {
                final FetchByIdTask fetchTask = (FetchByIdTask) bgTask;
                final CategoryStats questionKey = (CategoryStats) u; // FetchByIdTask runs CategoryStatsProvider.getCategoryStats
                Intrinsics.checkNotNullParameter(fetchTask, "<unused var>");
                // A null result means nothing is posted, so the list keeps whatever it showed
                // before.
                if (questionKey != null) {
                    final ChatBotController owner = controller;
                    final ListWidget viewScheduler = (ListWidget) owner.stateFactory;
                    final BindingNode taskExecutor = (BindingNode) viewScheduler.getBinding();
                    // The result is handed to the binding's executor rather than applied inside
                    // this callback.
                    taskExecutor.post(new io.sentry.instrumentation.file.d_2(owner, 26, questionKey));
                }
                return;
            }
            default: {
                final ChatSessionTask sessionTask = (ChatSessionTask) bgTask;
                final CategoryStats questionOrder = (CategoryStats) u;
                Intrinsics.checkNotNullParameter(sessionTask, "<unused var>");
                if (questionOrder != null) {
                    final ChatBotController owner = controller;
                    final ListWidget viewScheduler = (ListWidget) owner.stateFactory;
                    final BindingNode taskExecutor = (BindingNode) viewScheduler.getBinding();
                    taskExecutor.post(new io.sentry.instrumentation.file.d_2(owner, 26, questionOrder));
                }
                return;
            }
        }
    }

    @Override
    public void bind(final Object target, final ItemBinding binding) {
        final ListEditor widgetList = (ListEditor) target;
        final BindingNode executor = (BindingNode) binding;
        // Clearing first leaves exactly one widget, even if bind runs more than once on the same
        // list.
        widgetList.clear();
        widgetList.addWidget((WidgetFactory) controller.graphContract);
    }
}
