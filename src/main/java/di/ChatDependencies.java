package di;

/**
 * The chat screen's shared parts that its message binders are made from (app.chatbot2.ActionFactory):
 * for the review binder the chat session state (a dialog.DialogState), the review presenter, the
 * rating widget, the bottom sheet controller and the resources; for the chat-bot binder the task
 * handler, the task router, the analytics and the resources. The screen fills in what it has.
 */
public final class ChatDependencies {
    public Object chatState;
    public Object reviewPresenter;
    public Object ratingWidget;
    public Object sheetController;
    public Object resources;
    public Object taskHandler;
    public Object taskRouter;
    public Object analytics;

    public ChatDependencies() {
    }
}
