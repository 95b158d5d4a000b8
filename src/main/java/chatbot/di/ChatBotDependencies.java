package chatbot.di;

import app.analytics5.Analytic;
import app.chatbot2.TaskRouter;
import app.delegates2.Component;
import app.interop.HttpClient;
import app.shared.SlotHolder;
import app.sync.ResourceProvider;
import app.text.TextBuffer;
import chatbot.contract.ChatBotGraphContract;
import kotlin.Lazy;
import scheduling.WorkScheduler;
import search.SearchSource;
import versions.GraphVersionRepository;

/**
 * The chat-bot scope (the twin's chat-bot DI component): the objects PapersActivity reads to build
 * the chat-bot panel. Written from its one reader (PapersActivity): each field is what that reader
 * reads; the two session repositories are lazy (the reader calls getValue()).
 */
public final class ChatBotDependencies implements Component {
    public final SearchSource searchSource;
    public final TextBuffer textBuffer;
    public final TaskRouter taskRouter;
    public final Analytic analyticsContainer;
    public final WorkScheduler workScheduler;
    public final SlotHolder messagesHistoryRepository;
    public final ChatBotGraphContract chatBotGraphContract;
    public final ResourceProvider resourceProvider;
    public final GraphVersionRepository graphVersionRepository;
    public final HttpClient nodeSerializationInteractor;
    /** Lazy chat-bot session repository (app.preferences.ChatBotPreferences). */
    public final Lazy chatBotSessionRepository;
    /** Lazy ad repository (chatbot.session.AppAdRepository). */
    public final Lazy appAdRepository;

    public ChatBotDependencies(SearchSource searchSource, TextBuffer textBuffer, TaskRouter taskRouter,
            Analytic analyticsContainer, WorkScheduler workScheduler, SlotHolder messagesHistoryRepository,
            ChatBotGraphContract chatBotGraphContract, ResourceProvider resourceProvider,
            GraphVersionRepository graphVersionRepository, HttpClient nodeSerializationInteractor,
            Lazy chatBotSessionRepository, Lazy appAdRepository) {
        this.searchSource = searchSource;
        this.textBuffer = textBuffer;
        this.taskRouter = taskRouter;
        this.analyticsContainer = analyticsContainer;
        this.workScheduler = workScheduler;
        this.messagesHistoryRepository = messagesHistoryRepository;
        this.chatBotGraphContract = chatBotGraphContract;
        this.resourceProvider = resourceProvider;
        this.graphVersionRepository = graphVersionRepository;
        this.nodeSerializationInteractor = nodeSerializationInteractor;
        this.chatBotSessionRepository = chatBotSessionRepository;
        this.appAdRepository = appAdRepository;
    }
}
