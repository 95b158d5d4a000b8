package chatbot.di;

import android.content.SharedPreferences;

import app.analytics5.Analytic;
import app.chatbot2.TaskRouter;
import app.delegates2.Component;
import app.delegates2.ScopeFactory;
import app.delegates2.ScopeRegistry;
import app.interop.HttpClient;
import app.shared.SlotHolder;
import app.text.TextBuffer;
import app.ui.theme.AppComponents;
import chatbot.contract.ChatBotGraphContract;
import com.norlavia.chatbot.graph.Node;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import ru.mibevia.pdd.android.app.core.App;
import scheduling.WorkScheduler;
import search.SearchSource;
import versions.GraphVersionRepository;

/**
 * Builds the chat-bot scope ({@link ChatBotDependencies}) that PapersActivity resolves, registered in
 * App beside RalvoZoRepository. Parts from the constructors that exist:
 * analytics = the app graph's analytics component; work scheduler over the app's WorkManager; the
 * message history in an empty holder; the graph contract = the plainest graph the Kotlin twins' node
 * types describe (one Node&lt;Object&gt; per step-handler kind, the first being the root (Object: a step's state is a review draft String or a cost Integer, and which kind is which is not known yet), id "case_" + kind), as a
 * chatbot.NodeGraph behind the contract's lazy graph;
 * the node-serialization interactor stores nodes through a node store over "CHAT_BOT_PREFS" (the form
 * ChatBotController reads back, its adapter finding nodes by id in the graph); the session and ad repositories are lazy, as the reader expects.
 */
public final class ChatBotDependenciesFactory implements ScopeFactory {
    /** The step-handler kind bound to each of the contract's 12 steps, in PapersActivity's order. */
    static final int[] STEP_KINDS = {10, 3, 1, 8, 4, 0, 5, 6, 7, 2, 9, 11};

    public final App app;

    public ChatBotDependenciesFactory(App app) {
        this.app = app;
    }

    @Override
    public Component create() {
        final App app = this.app;
        AppComponents components = (AppComponents) ScopeRegistry.get(AppComponents.class);
        Analytic analytics = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies().getAnalyticsComponent();
        WorkScheduler workScheduler = new WorkScheduler(components.metaProvider);
        SharedPreferences chatPrefs = app.getSharedPreferences("CHAT_BOT_PREFS", 0);

        final List<Node> steps = new ArrayList<>();
        for (int kind : STEP_KINDS) {
            steps.add(new Node<>("case_" + kind, Object.class));
        }
        // The scenario starts at its first step, the introduction (ChatBotStepHandler.INTRO).
        final Node root = steps.get(0);
        List<Node> all = new ArrayList<>(steps);
        // PapersActivity reads graph.getValue() as a chatbot.NodeGraph (the state machine's graph).
        final chatbot.NodeGraph nodeGraph = new chatbot.NodeGraph(all);
        Lazy graph = LazyKt.lazy(() -> nodeGraph);
        ChatBotGraphContract contract = new ChatBotGraphContract(graph, root, steps);

        HttpClient nodeSerialization = new HttpClient(chatPrefs);
        nodeSerialization.storage = new app.support.ServiceHolder(new com.google.gson.Gson(), chatPrefs);
        // ChatBotController.restoreState finds the persisted node's id in the graph through this adapter.
        nodeSerialization.adapter = new app.sync.DelegatingAdapter(nodeGraph);

        Lazy sessionRepository = LazyKt.lazy(() -> new app.preferences.ChatBotPreferences(app));
        Lazy adRepository = LazyKt.lazy(() ->
                new chatbot.session.AppAdRepository(app.getSharedPreferences("show_ad_storage", 0)));

        return new ChatBotDependencies(
                new SearchSource(0),
                new TextBuffer(0),
                (TaskRouter) null,
                analytics,
                workScheduler,
                new SlotHolder(0, (byte) 0),
                contract,
                new ChatBotResources(app.getResources()),
                new GraphVersionRepository(chatPrefs),
                nodeSerialization,
                sessionRepository,
                adRepository);
    }
}
