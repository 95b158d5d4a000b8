/*
 * Observes a screen lifecycle in one of two setups, picked by the constructor used and recorded in
 * type. The first setup wires a list widget, a question interactor and a chat-session interactor.
 * It posts a ResultHandler binder to the widget's binding and starts two result requests whose
 * successes return through ResultHandler. On each resume it resubmits both tasks for the current
 * category id. The second setup wires the chat bottom sheet: it may show a badge, rebuilds the
 * bot's state machine and restores it from persisted node data, attaches review, sheet and
 * visibility listeners, and on resume re-enables the cookie store's buttons.
 */
package app.chatbot.screen;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norlavia.chatbot.graph.Node;

import java.util.LinkedHashMap;
import java.util.List;

import app.analytics5.Analytic;

import app.settings3.AppPreferences;

import category.CategoryInteractor;

import app.preferences.ChatBotPreferences;

import app.chatsession.ChatSessionTask;

import cookies.CookieStore;

import dialog.DialogState;

import quiz3.DispatchTask;

import chatbot.contract.ChatBotGraphContract;

import app.interop.HttpClient;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.list.ListWidget;

import app.listeners.ChatBotListener;

import app.chatbot.serialization.Message;

import chatbot.messages.ChatMessageHandler;

import app.migration.PreferenceStore;

import node.BindingNode;

import app.request.ResultRequest;

import app.versions.LocalizedResources;

import app.review.RalvoZoPresenter;

import versions.GraphVersionRepository;

import app.mistakes.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

import app.support.ServiceHolder;

import app.bottomsheet.ChatBottomSheetController;

import app.shared.SlotHolder;

import app.prefs.PreferenceStorage;

import app.streak.LearningStreakEnabledProvider;

import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;

import app.tasks4.FetchByIdTask;

import app.theme.ThemeRouter;

import f6.AnalyticsTracker;

import ui.widget.WidgetFactory;

import app.queue.ConnectivityChecker;

public final class ChatBotController implements DefaultLifecycleObserver {
    // Selects which of the two observer behaviours this instance has; the fields below hold different objects per behaviour.
    public final int type;
    public final Object graphContract;
    public final Object stateFactory;
    public final Object stateBus;
    public final Object view;
    public final Object interactor;
    public final Object flagsProvider;
    public final Analytic analytics;
    /**
     * In the first setup this holds the streak provider. In the second it stays null until
     * restoreState stores the built ConnectivityChecker here, and restoreState then reads it back
     * from this field.
     */
    public Object stateMachine;

    public ChatBotController(
        final WidgetFactory chatBotMainViewController, final ListWidget appStateFactory, final ServiceHolder chatBotInteractor, final ServiceHolder myQuestionsInteractor, final CategoryInteractor categoryInteractor,
        final ThemeRouter chatBotStateMachine, final Lifecycle lifecycle, final LearningStreakEnabledProvider learningStreakEnabledProvider, final Analytic analytics
    ) {
        // Type 0 sends onResume into its first branch, which refreshes both fetch tasks.
        type = 0;
        Intrinsics.checkNotNullParameter(categoryInteractor, "categoryInteractor");
        Intrinsics.checkNotNullParameter(learningStreakEnabledProvider, "learningStreakEnabledProvider");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        graphContract = chatBotMainViewController;
        stateFactory = appStateFactory;
        stateBus = chatBotInteractor;
        view = myQuestionsInteractor;
        interactor = categoryInteractor;
        flagsProvider = chatBotStateMachine;
        stateMachine = learningStreakEnabledProvider;
        this.analytics = analytics;
        // Once registered, every resume resubmits both fetch tasks for the category id current at
        // that moment.
        lifecycle.addObserver(this);
        final ListWidget viewScheduler = appStateFactory;
        final BindingNode taskExecutor = viewScheduler.getBinding();
        // The posted ResultHandler with type 0 acts as a binder: its bind clears the target list
        // and adds the first constructor argument as the list's only widget.
        taskExecutor.post(new ResultHandler(this, 0));
        final ResultRequest lastQuestionRequest = new ResultRequest(myQuestionsInteractor, FetchByIdTask.class);
        // The success handler is attached before start, so it is already in place when the request
        // begins.
        lastQuestionRequest.onSuccessTask = new ResultHandler(this, 1);
        lastQuestionRequest.start();
        // This follows the same pattern for the chat-session task. ResultHandler with type 2
        // reaches its default branch, which is the branch that reads ChatSessionTask results.
        final ResultRequest lastMessageRequest = new ResultRequest(chatBotInteractor, ChatSessionTask.class);
        lastMessageRequest.onSuccessTask = new ResultHandler(this, 2);
        lastMessageRequest.start();
    }

    // Rebuilds the state machine and moves it to the persisted node, or to the root node if none was saved.
    public void restoreState() {
        // This only works for the second setup, where stateFactory is a SlotHolder. In the first
        // setup it holds a ListWidget, and this cast would throw ClassCastException.
        final SlotHolder slotHolder = (SlotHolder) stateFactory;
        // The builder's parts (PapersActivity: SlotHolder(chatBotGraph, nodeSerializationInteractor,
        // localizedResources, graphVersionRepository), the step handlers put into its handlers map).
        final LinkedHashMap transitionMap = (LinkedHashMap) slotHolder.handlers;
        final GraphVersionRepository preferenceStore = (GraphVersionRepository) slotHolder.fourth;
        // Calling getClass on a null reference throws NullPointerException, so this line serves as
        // an explicit null check.
        preferenceStore.getClass();
        final SharedPreferences.Editor editor = preferenceStore.preferences.edit();
        // Version 1 is written on every restore, before the machine is built. apply queues the
        // write instead of blocking.
        editor.putInt("current_migration_version", 1).apply();
        // The chat-bot scenario graph.
        final chatbot.NodeGraph ruleSource = (chatbot.NodeGraph) slotHolder.first;
        final HttpClient context = (HttpClient) slotHolder.second;
        final LocalizedResources messageCounter = (LocalizedResources) slotHolder.third;
        final ConnectivityChecker builtMachine = new ConnectivityChecker(ruleSource, transitionMap, context, messageCounter);
        // The parts read back below (node persistence, localized resources) under their names.
        builtMachine.httpClient = context;
        builtMachine.localizedResources = messageCounter;
        // Each call replaces the previous machine, so calling restoreState again rebuilds it from
        // scratch.
        this.stateMachine = builtMachine;
        // The builder's message side (chatbot.messages.ChatMessageHandler): the saved history is shown
        // in the chat list (the twin's MessageController.showHistory()).
        final ChatMessageHandler stateBus = (ChatMessageHandler) this.stateBus;
        stateBus.showHistory();
        final ConnectivityChecker stateMachine = (ConnectivityChecker) this.stateMachine;
        Node restoredNode = null;
        Object restored = null;
        // This is the lateinit-style check a Kotlin property access performs. The field was
        // assigned just above, so it cannot be null at this point.
        if (stateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        // The graph's root is the default start node. It is replaced only when a saved node is
        // found and resolved below.
        Node rootNode = ((ChatBotGraphContract) graphContract).rootNode;
        Intrinsics.checkNotNull(rootNode, "rootNode");
        final HttpClient backendRepository = (HttpClient) stateMachine.httpClient;
        final ServiceHolder persistence = (ServiceHolder) backendRepository.storage;
        // The persisted entry is a JSON object read by two keys, "id" and "state". If the entry,
        // its object or its "id" is missing, ptr stays null and the root is used.
        final LearningToolbarWidget entry = persistence.getPersistedNode();
        String ptr;
        if (entry != null) {
            final JsonObject valueDict = (JsonObject) entry.valueDict;
            LearningToolbarWidget idEntry;
            if (valueDict != null) {
                final Gson jsonMapper = (Gson) entry.jsonMapper;
                idEntry = new LearningToolbarWidget("id", valueDict, jsonMapper);
            }
            else {
                idEntry = null;
            }
            if (idEntry != null) {
                ptr = (String) ((Gson) idEntry.jsonMapper).fromJson((JsonElement) idEntry.value, String.class);
            }
            else {
                ptr = null;
            }
        }
        else {
            ptr = null;
        }
        if (ptr != null) {
            // If the saved id no longer exists in the graph, the lookup returns null, nothing is
            // restored, and the root is kept.
            final Node savedNode = ((DelegatingAdapter) backendRepository.adapter).findNodeById(ptr);
            if (savedNode != null) {
                final LearningToolbarWidget savedEntry = persistence.getPersistedNode();
                JsonObject valueDict;
                LearningToolbarWidget stateEntry;
                if (savedEntry != null && (valueDict = (JsonObject) savedEntry.valueDict) != null) {
                    final Gson jsonMapper = (Gson) savedEntry.jsonMapper;
                    stateEntry = new LearningToolbarWidget("state", valueDict, jsonMapper);
                }
                else {
                    stateEntry = null;
                }
                if (stateEntry != null) {
                    // The saved "state" value is decoded into the state class of the graph node
                    // with that id, so its JSON must match that class.
                    final Class stateClass = savedNode.getStateClass();
                    Intrinsics.checkNotNull(stateClass, "dataClass");
                    final Gson jsonMapper = (Gson) stateEntry.jsonMapper;
                    final JsonElement value = (JsonElement) stateEntry.value;
                    // When the entry's own value is null, the whole JSON object is decoded
                    // instead.
                    restored = jsonMapper.fromJson(value == null ? (JsonObject) stateEntry.valueDict : value, stateClass);
                }
                // A fresh node carries the saved id, with Object as its state class. If there was
                // no "state" entry, its state is null, but restored still becomes non-null, so
                // this still counts as a restore.
                restoredNode = new Node<>(ptr, Object.class);
                restoredNode.setState(restored);
                restored = restoredNode;
            }
        }
        if (restored != null) {
            rootNode = restoredNode;
        }
        final LocalizedResources resources = (LocalizedResources) stateMachine.localizedResources;
        // The id and state of whichever node was chosen are copied onto the graph's own node with
        // that id, so the graph holds the restored state before the switch. An id missing from the
        // adapter skips the copy.
        final String id = rootNode.getId();
        final Object object = rootNode.getState();
        Intrinsics.checkNotNull(id, "nodeId");
        // The graph's node lookup: LocalizedResources has none; the node-serialization interactor's
        // adapter (a DelegatingAdapter over the scenario graph, chatbot.NodeGraph) is that lookup, as above.
        final DelegatingAdapter adapter = (DelegatingAdapter) backendRepository.adapter;
        adapter.getClass();
        final Node targetNode = adapter.findNodeById(id);
        if (targetNode != null) {
            targetNode.setState(object);
        }
        // The second argument is true only when a saved node replaced the root.
        stateMachine.switchUseCase(rootNode, restored != null);
    }

    /**
     * Always shows the anchor view. The badge becomes visible only when the badge is enabled, a
     * badge is pending, and the session counter is a multiple of 5: a counter of 10 or 0 shows it,
     * 7 does not. This method never hides a badge.
     */
    public void showBadgeIfDue() {
        final ChatBottomSheetController sheetController = (ChatBottomSheetController) view;
        sheetController.anchorView.setVisibility(View.VISIBLE);
        final ChatBotPreferences preferences = (ChatBotPreferences) flagsProvider;
        final PreferenceStorage badgeEnabledStorage = preferences.isBadgeEnabled;
        final boolean booleanValue = ((Boolean)badgeEnabledStorage.readOrDefault(badgeEnabledStorage.cache)).booleanValue();
        if (booleanValue) {
            final PreferenceStorage needToShowStorage = preferences.needToShowBadge;
            final boolean booleanValue2 = ((Boolean)needToShowStorage.readOrDefault(needToShowStorage.cache)).booleanValue();
            if (booleanValue2) {
                final PreferenceStorage sessionCounterStorage = preferences.sessionCounter;
                if (((Number)sessionCounterStorage.readOrDefault(sessionCounterStorage.cache)).intValue() % 5 == 0) {
                    sheetController.getBadgeView().setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        // Type 0 resubmits the question and chat-session tasks with the current category id. Any
        // other type only re-enables the cookie store's buttons.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "owner");
                final CategoryInteractor categoryInteractor = (CategoryInteractor) interactor;
                ((ServiceHolder) view).submit(new FetchByIdTask(((AppPreferences) categoryInteractor.preferences).getCategoryId()));
                ((ServiceHolder) stateBus).submit(new ChatSessionTask(((AppPreferences) categoryInteractor.preferences).getCategoryId()));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(owner, "owner");
                ((CookieStore) interactor).setButtonsEnabled(true);
                return;
        }
    }

    public ChatBotController(
        final ChatBotGraphContract chatBotGraphContract, final SlotHolder slotHolder, final ChatMessageHandler messageRepository, final DialogState dialogState, final RalvoZoPresenter reviewPresenter,
        final ChatBottomSheetController sheetController, final CookieStore cookieStore, final ChatBotPreferences chatBotPreferences, final HttpClient httpClient,
        final Analytic analytics, final Lifecycle lifecycle, final AnalyticsTracker tracker
    ) {
        // Type 1 sends onResume into its default branch.
        type = 1;
        Intrinsics.checkNotNullParameter(chatBotGraphContract, "chatBotGraphContract");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        graphContract = chatBotGraphContract;
        stateFactory = slotHolder;
        stateBus = messageRepository;
        view = sheetController;
        interactor = cookieStore;
        flagsProvider = chatBotPreferences;
        this.analytics = analytics;
        // The badge check runs only when a profile is present.
        if (dialogState.getProfile() != null) {
            showBadgeIfDue();
        }
        // This assignment replaces the review presenter's listener instead of adding one, so any
        // listener it held before is dropped.
        reviewPresenter.listener = new ChatBotListener(this, 0);
        // Restoration runs at construction unless the sheet reports state 5. In that case
        // stateMachine is left null here.
        if (sheetController.sheetBehavior.getState() != 5) {
            restoreState();
        }
        final ChatBotListener listener = new ChatBotListener(this, 1);
        // Both listeners are appended to the sheet's lists, so listeners added earlier stay
        // registered.
        sheetController.stateListeners.add(listener);
        final DispatchTask dispatchTask = new DispatchTask(this, 4, httpClient);
        sheetController.visibilityListeners.add(dispatchTask);
        tracker.register(new TaskRunner(11, this));
        // The controller is registered as an observer only after restoration and listener setup.
        lifecycle.addObserver(this);
    }
}
