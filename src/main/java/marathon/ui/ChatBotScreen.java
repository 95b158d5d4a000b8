package marathon.ui;

import android.content.res.Resources;
import app.analytics5.Analytic;
import app.bottomsheet.ChatBottomSheetController;
import app.chatbot2.TaskRouter;
import app.main.MixedTaskHandler;
import app.review.RalvoZoPresenter;
import app.sync.LearningToolbarWidget;
import dialog.DialogState;

/**
 * The chat-bot panel's message-action target (the twin's message widget configuration): what a
 * tapped chat message reaches (dialogs, the review presenter, the toolbar, the bottom sheet, the
 * task handler and router, analytics, resources). Written from its builder (PapersActivity): it
 * keeps the parts it is given for the message list (app.di7.ChatHistoryList) that holds it.
 */
public final class ChatBotScreen {
    public final DialogState dialogState;
    public final RalvoZoPresenter reviewPresenter;
    public final LearningToolbarWidget toolbarWidget;
    public final ChatBottomSheetController bottomSheet;
    public final MixedTaskHandler taskHandler;
    public final TaskRouter taskRouter;
    public final Analytic analytics;
    public final Resources resources;

    public ChatBotScreen(DialogState dialogState, RalvoZoPresenter reviewPresenter, LearningToolbarWidget toolbarWidget,
            ChatBottomSheetController bottomSheet, MixedTaskHandler taskHandler, TaskRouter taskRouter,
            Analytic analytics, Resources resources) {
        this.dialogState = dialogState;
        this.reviewPresenter = reviewPresenter;
        this.toolbarWidget = toolbarWidget;
        this.bottomSheet = bottomSheet;
        this.taskHandler = taskHandler;
        this.taskRouter = taskRouter;
        this.analytics = analytics;
        this.resources = resources;
    }
}
