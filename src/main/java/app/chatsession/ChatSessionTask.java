package app.chatsession;

import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import app.tasks.BgTask;

import stats.CategoryStatsProvider;

/**
 * The dashboard cards builder's second background request (app.chatbot.screen.ChatBotController type
 * 0, submitted on resume through the chat-bot interactor with the chosen category's id). Its caller
 * (ResultHandler type 2) reads the result as the same category record that FetchByIdTask returns and
 * shows it in the cards the same way, so it is that load: the category's statistics, through the auth
 * component's statistics provider (written from its callers: the first commit has no body for it).
 */
public final class ChatSessionTask implements BgTask {
    public final int categoryId;

    public ChatSessionTask(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final Object run() {
        AuthComponent component = (AuthComponent) ScopeRegistry.resolve(AuthComponent.class);
        CategoryStatsProvider stats = (CategoryStatsProvider) component.apiProvider.getValue();
        return stats.getCategoryStats(this.categoryId);
    }
}
