/*
 * Builds the papers screen: the constructor pulls its dependency groups from ScopeRegistry and the
 * static appXScope, and onCreate wires views to them in one pass. onCreate titles the toolbar from
 * the stored paper category, fills a single-column RecyclerView through listHolder, builds a
 * review presenter and a chatbot bottom sheet whose twelve contract nodes each get a step handler,
 * then hands list, menu, toolbar, sheet and data sources to PapersPresenter. One bottom sheet
 * controller, input control set, dialog state and review presenter are shared across the chat
 * objects. View lookups follow setContentView, and the handler map is filled before
 * ChatBotController is built.
 */
package ru.mibevia.pdd.android.app.papers;

import async.AsyncTaskChain;

import app.autoupdate.papers.AutoUpdateController;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.papers.MenuItemListener;
import app.papers.PapersMenu;
import app.papers.PapersPresenter;

import app.di2.AppComponent;
import app.di2.ResultTracker;

import com.norlavia.chatbot.graph.Node;
import com.google.android.gms.internal.measurement.f3_2;

import app.profile.ProfileComponent;

import app.dispatch2.Analytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.interop.HttpClient;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.ItemPaperEmptyBinding;
import ru.mibevia.pdd.android.app.databinding.ItemPaperMistakesBinding;
import ru.mibevia.pdd.android.app.databinding.ItemPaperSuccessBinding;
import ru.mibevia.pdd.android.app.databinding.ItemPapersProgressBinding;

import app.di13.ServiceContainer;

import dialog.DialogState;

import data.PapersDataSources;
import scheduling.WorkScheduler;

import app.text.TextBuffer;

import checks.Intrinsics;

import app.base.BaseActivity;

import app.review.RalvoZoPresenter;
import app.ralvozo.RalvoZoRepository;
import app.database.setup.DatabaseHolder;
import app.di9.ActivityScopeHolder;
import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import app.di7.ComponentHolder;
import app.analytics5.Analytic;
import app.db.result.DatabaseQueries;
import adapter.DelegatingAdapter;
import app.sync.LearningToolbarWidget;
import app.sync.ResourceProvider;
import app.settings3.AppPreferences;
import app.result.di.ImageAttachmentAdapter;
import app.bottomsheet.ChatBottomSheetController;
import app.support.ServiceHolder;
import app.shared.SlotHolder;
import app.main.MixedTaskHandler;
import app.di5.AppModule;
import app.di7.ChatHistoryList;
import app.autoupdate.MultiTypeFactory;
import savedstate2.SavedStateRegistryImpl;
import savedstate2.RootSavedStateRegistry;
import cookies.CookieStore;
import survey.nps.NpsScreenComponent;
import ui.toolbar.ToolbarHolder;
import marathon.ui.ChatBotScreen;
import app.chatbot.screen.ChatBotController;
import chatbot.messages.ChatMessageHandler;
import chatbot.NodeGraph;
import chatbot.session.AppAdRepository;
import app.preferences.ChatBotPreferences;
import chatbot.contract.ChatBotGraphContract;
import chatbot.contract.ChatBotStepHandler;
import chatbot.di.ChatBotDependencies;
import app.chatbot2.TaskRouter;
import routing.ActivityRouter;
import paper.adapters.PaperListBinder;
import paper.adapters.PaperResultBinder;
import paper.adapters.PapersProgressBinder;
import adapter.BindingViewHolderCreator;
import category.CategoryInteractor;
import app.sync3.PurchaseHolder;
import strings.Strings;
import f6.AnalyticsTracker;
import f6.BackDispatcher;
import app.versions.LocalizedResources;
import versions.GraphVersionRepository;
import kotlin.Pair;
import collections.MapUtils;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteConfigHolder;
import search.SearchSource;
import lottie.cache.ContextHelper;
import decoration.DecorationSpec;
import app.queue.ConnectivityChecker;
import app.quiz3.QuizOrigin;
import util.ThemeIdCalculator;

public final class PapersActivity
extends BaseActivity {
    /**
     * Filled in the constructor from ScopeRegistry; onCreate reads its preferenceFactory as the
     * chat dialog state and takes its parts to build the review presenter.
     */
    public final RalvoZoRepository papersDependencies;
    /**
     * Supplies the toolbar widget's search source, the history text buffer, task router and
     * scheduler, and the chatbot contract and repositories read in onCreate.
     */
    public final ChatBotDependencies chatBotDependencies;
    /**
     * Only its main database's DAO is used, as the result queries behind PapersDataSources.
     */
    public final DatabaseHolder commonDependencies;
    /**
     * Holds the categoryInteractor whose preferences decide the toolbar title and which
     * PapersPresenter also receives.
     */
    public final ProfileComponent categoryStore;
    /**
     * Provides the theme id calculator, read through getValue(), for PapersDataSources.
     */
    public final ServiceContainer scoreDependencies;
    /**
     * Taken from appXScope.getQuizSettings(); onCreate lazily stores a DecorationSpec on it and
     * reads it back.
     */
    public final ActivityScopeHolder pagerHolder;
    /**
     * Source of the analytics component given to both the list dependencies and PapersPresenter.
     */
    public final AppDependencies analyticsHolder;
    /**
     * Provides the navigator whose createForActivity is called with the key papers_list at the
     * start of onCreate.
     */
    public final ComponentHolder navigatorHolder;
    public static final int defaultMode = 0;

    /** The intent that opens the papers list. */
    public static android.content.Intent createIntent(android.content.Context context) {
        return new android.content.Intent(context, PapersActivity.class);
    }

    /**
     * Every ScopeRegistry result is null-checked before its cast, so a missing registration stops
     * construction here instead of failing later in onCreate.
     */
    public PapersActivity() {
        Component component = ScopeRegistry.resolve(RalvoZoRepository.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.papersDependencies = (RalvoZoRepository)component;
        component = ScopeRegistry.resolve(ChatBotDependencies.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.chatBotDependencies = (ChatBotDependencies)component;
        component = ScopeRegistry.resolve(DatabaseHolder.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.commonDependencies = (DatabaseHolder)component;
        component = ScopeRegistry.resolve(ProfileComponent.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.categoryStore = (ProfileComponent)component;
        component = ScopeRegistry.resolve(ServiceContainer.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.scoreDependencies = (ServiceContainer)component;
        AppComponent appScope = io.sentry.config.ConfigValue.appXScope;
        // Precondition: appXScope must be assigned before this activity is instantiated; the same
        // guard is repeated before each of the three reads, so any one of them stops construction
        // if it is still null.
        if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        this.pagerHolder = appScope.getQuizSettings();
        appScope = io.sentry.config.ConfigValue.appXScope;
        if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        this.analyticsHolder = appScope.getAnalyticsDependencies();
        appScope = io.sentry.config.ConfigValue.appXScope;
        if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        this.navigatorHolder = appScope.getDeviceComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below; a lookup made earlier would return
        // null and fail its null check.
        this.setContentView(R.layout.papers_activity);
        ResultTracker navigator = this.navigatorHolder.getNavigator();
        LifecycleRegistry lifecycle = this.d;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The lifecycle comes from BaseActivity's field d, the same registry later passed to the
        // review presenter, the chat objects and PapersPresenter.
        navigator.createForActivity("papers_list", this, this, lifecycle);
        View toolbarView = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        Toolbar toolbar = (Toolbar)toolbarView;
        Analytics toolbarAnalytics = new Analytics(toolbar, 10, this);
        toolbarAnalytics.mode = 0;
        ToolbarHolder toolbarHolder = new ToolbarHolder(toolbarAnalytics);
        // Both selection items get a MenuItemListener on the same menu; the only argument that
        // differs is the int, 0 for the off item and 1 for the on item.
        PapersMenu papersMenu = new PapersMenu(R.menu.papers_menu, 0);
        papersMenu.setItemClickListener(R.id.papers_select_questions_off, new MenuItemListener(papersMenu, 0));
        papersMenu.setItemClickListener(R.id.papers_select_questions_on, new MenuItemListener(papersMenu, 1));
        // The menu is installed before the presenter exists; PapersPresenter later receives this
        // same papersMenu instance.
        this.obtainMenuHelper().setMenu(papersMenu);
        SavedStateRegistryImpl menuHintCaller = this.getResultCaller("MENU_HINT_DIALOG");
        BackDispatcher menuHintBackDispatcher = this.getBackDispatcher();
        // menuHint pairs the MENU_HINT_DIALOG result caller and back dispatcher with the toolbar;
        // it is shared by the menu navigator and PapersPresenter.
        Analytics menuHint = new Analytics(this, menuHintCaller, menuHintBackDispatcher, toolbar);
        CategoryInteractor categoryInteractor = this.categoryStore.categoryInteractor;
        Resources resources = this.getResources();
        // Fails before the preferences cast if the interactor is null.
        Intrinsics.checkNotNullParameter(categoryInteractor, "categoryInteractor");
        int category = ((AppPreferences)categoryInteractor.preferences).getPaperCategory2();
        String title = resources.getString(R.string.papers_title_prefix);
        String categoryAb = resources.getString(R.string.category_ab);
        String categoryCd = resources.getString(R.string.category_cd);
        // The stored category picks the title suffix: 0 appends category_ab, 1 appends
        // category_cd, any other value leaves the bare prefix. Example: category 1 gives the
        // prefix, a space, then the category_cd text.
        if (category != 0) {
            if (category == 1) {
                title = Strings.concat(title, " ", categoryCd);
            }
        } else {
            title = Strings.concat(title, " ", categoryAb);
        }
        toolbarHolder.setTitle(title);
        // static reads below only trigger class initialization
        Object listHolderState = f3_2.c;
        View papersView = this.findViewById(R.id.papers);
        Intrinsics.checkNotNullExpressionValue(papersView, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView)papersView;
        // listHolder keeps the item list in a and the layout manager in b; the same object later
        // backs listClient and PapersPresenter, so both reach the list through it.
        f3_2 listHolder = new f3_2();
        ImageAttachmentAdapter items = new ImageAttachmentAdapter(6);
        listHolder.a = items;
        // Span count 1 makes the grid a single column; the manager is stored in listHolder.b as
        // well as set on the view.
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), 1);
        listHolder.b = manager;
        recyclerView.setLayoutManager(manager);
        // The default item animator, with change animations of 200 ms.
        androidx.recyclerview.widget.DefaultItemAnimator animator = new androidx.recyclerview.widget.DefaultItemAnimator();
        animator.setChangeDuration(200L);
        recyclerView.setItemAnimator(animator);
        // The adapter wraps the same items object stored in listHolder.a and later in
        // itemsConfig.adapter, so all three refer to one item list.
        recyclerView.setAdapter(new DelegatingAdapter(items));
        // Twelve slots, one per chatbot contract node; every slot is filled before mapOf reads the
        // array.
        Pair[] handlerPairs = new Pair[12];
        // Reads the same field as preferenceFactory below, because reviewRepository is
        // this.papersDependencies; this object is the dialog state handed to the chat screen, the
        // NPS component and ChatBotController.
        DialogState dialogState = this.papersDependencies.preferenceFactory;
        AnalyticsContainerDelegate analyticsComponent = this.analyticsHolder.getAnalyticsComponent();
        // The review dialog state is separate from dialogState: it pairs the progress_review
        // result caller and back dispatcher with a holder built from the school_review_sending
        // text.
        SavedStateRegistryImpl reviewCaller = this.getResultCaller("progress_review");
        BackDispatcher reviewBackDispatcher = this.getBackDispatcher();
        String sendingMessage = this.getString(R.string.school_review_sending);
        PurchaseHolder sendingHolder = new PurchaseHolder(this, 20, sendingMessage);
        DialogState reviewDialogState = new DialogState(reviewCaller, reviewBackDispatcher, sendingHolder);
        RalvoZoRepository reviewRepository = this.papersDependencies;
        LifecycleRegistry reviewLifecycle = this.d;
        Intrinsics.checkNotNullExpressionValue(reviewLifecycle, "<get-lifecycle>(...)");
        ContextHelper toaster = this.getContextHolder();
        Intrinsics.checkNotNullExpressionValue(toaster, "toaster(...)");
        RootSavedStateRegistry stateRegistry = this.getStateRegistry();
        Intrinsics.checkNotNullExpressionValue(stateRegistry, "stateRegistry(...)");
        reviewRepository.getClass();
        Object reviewProperties = RalvoZoPresenter.PROPERTIES;
        app.holder.ComponentHolder ralvoZoApi = reviewRepository.ralvoZoApi;
        WorkScheduler workScheduler = reviewRepository.workScheduler;
        DialogState preferenceFactory = reviewRepository.preferenceFactory;
        // The cache client is produced by invoking cacheStorage with this activity's lifecycle, so
        // each onCreate obtains its own.
        HttpClient cacheClient = (HttpClient)reviewRepository.cacheStorage.invoke(reviewLifecycle);
        app.tasks.AppServices background = reviewRepository.background;
        // Background services are wrapped together with the same lifecycle before reaching the
        // presenter.
        ServiceHolder backgroundHolder = new ServiceHolder(background, reviewLifecycle);
        Analytic reviewAnalytics = reviewRepository.analytics;
        // One review presenter is shared: ChatBotScreen, NpsScreenComponent and ChatBotController
        // all receive this instance, so it must be built before any of them.
        RalvoZoPresenter reviewPresenter = new RalvoZoPresenter(ralvoZoApi, new app.scheduling.SchedulerDelegate(1, workScheduler), preferenceFactory, cacheClient, backgroundHolder, reviewAnalytics, reviewDialogState, toaster, stateRegistry, reviewLifecycle);
        View bottomSheetView = this.findViewById(R.id.bottom_sheet_view);
        Intrinsics.checkNotNullExpressionValue(bottomSheetView, "findViewById(...)");
        View bottomSheetShadow = this.findViewById(R.id.bottom_sheet_shadow);
        Intrinsics.checkNotNullExpressionValue(bottomSheetShadow, "findViewById(...)");
        View bottomSheetFab = this.findViewById(R.id.bottom_sheet_fab);
        Intrinsics.checkNotNullExpressionValue(bottomSheetFab, "findViewById(...)");
        SavedStateRegistryImpl chatBotCaller = this.getResultCaller("chat_bot");
        // The controller takes the sheet, its shadow and its fab plus the chat_bot result caller;
        // this one controller goes to the chat screen, message handler, NPS component,
        // ChatBotController and PapersPresenter.
        ChatBottomSheetController bottomSheet = new ChatBottomSheetController(bottomSheetView, bottomSheetShadow, bottomSheetFab, chatBotCaller);
        ChatBotDependencies toolbarDependencies = this.chatBotDependencies;
        toolbarDependencies.getClass();
        ActivityRouter activityRouter = this.getActivityRouter();
        Intrinsics.checkNotNullExpressionValue(activityRouter, "activityRouter(...)");
        e0_2 requestFactory = this.getMenuHost();
        Intrinsics.checkNotNullExpressionValue(requestFactory, "countingActivityRequestFactory(...)");
        SearchSource searchSource = toolbarDependencies.searchSource;
        // Built once and passed to both ChatBotScreen and NpsScreenComponent.
        LearningToolbarWidget learningToolbarWidget = new LearningToolbarWidget(activityRouter, requestFactory, searchSource);
        ChatBotDependencies historyDependencies = this.chatBotDependencies;
        View chatHistoryView = this.findViewById(R.id.chat_history);
        Intrinsics.checkNotNullExpressionValue(chatHistoryView, "findViewById(...)");
        RecyclerView chatHistory = (RecyclerView)chatHistoryView;
        Resources historyResources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(historyResources, "getResources(...)");
        historyDependencies.getClass();
        ActivityRouter historyRouter = this.getActivityRouter();
        Intrinsics.checkNotNullExpressionValue(historyRouter, "activityRouter(...)");
        TextBuffer textBuffer = historyDependencies.textBuffer;
        MixedTaskHandler taskHandler = new MixedTaskHandler(historyRouter, textBuffer, 17, false);
        TaskRouter taskRouter = historyDependencies.taskRouter;
        Analytic historyAnalytics = historyDependencies.analyticsContainer;
        // Needs the dialog state, review presenter, toolbar widget and bottom sheet built above,
        // which fixes the order of the preceding steps.
        ChatBotScreen chatBotScreen = new ChatBotScreen(dialogState, reviewPresenter, learningToolbarWidget, bottomSheet, taskHandler, taskRouter, historyAnalytics, historyResources);
        WorkScheduler historyScheduler = historyDependencies.workScheduler;
        // The history list is bound to the chat_history RecyclerView and is later handed to
        // ChatMessageHandler.
        ChatHistoryList chatHistoryList = new ChatHistoryList(chatHistory, chatBotScreen, historyScheduler);
        View inputView = this.findViewById(R.id.input_view);
        Intrinsics.checkNotNullExpressionValue(inputView, "findViewById(...)");
        View okButtonView = this.findViewById(R.id.ok_button);
        Intrinsics.checkNotNullExpressionValue(okButtonView, "findViewById(...)");
        TextView okButton = (TextView)okButtonView;
        View cancelButtonView = this.findViewById(R.id.cancel_button);
        Intrinsics.checkNotNullExpressionValue(cancelButtonView, "findViewById(...)");
        TextView cancelButton = (TextView)cancelButtonView;
        View selectView = this.findViewById(R.id.select_view);
        Intrinsics.checkNotNullExpressionValue(selectView, "findViewById(...)");
        View ratingBarView = this.findViewById(R.id.rating_bar);
        Intrinsics.checkNotNullExpressionValue(ratingBarView, "findViewById(...)");
        RatingBar ratingBar = (RatingBar)ratingBarView;
        View editBar = this.findViewById(R.id.edit_bar);
        Intrinsics.checkNotNullExpressionValue(editBar, "findViewById(...)");
        View inputControlView = this.findViewById(R.id.input_control);
        Intrinsics.checkNotNullExpressionValue(inputControlView, "findViewById(...)");
        EditText inputControl = (EditText)inputControlView;
        // Bundles all seven input views found above; the same inputControls object reaches
        // ratingHolder, inputChecker, inputChain, the NPS component and ChatBotController, so they
        // all act on one set of views.
        CookieStore inputControls = new CookieStore(inputView, okButton, cancelButton, selectView, ratingBar, editBar, inputControl, 19);
        ChatBotDependencies inputDependencies = this.chatBotDependencies;
        // A second HttpClient, built on the activity itself, is used by both NpsScreenComponent
        // and ChatBotController.
        HttpClient activityClient = new HttpClient(this);
        Resources chatResources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(chatResources, "getResources(...)");
        LifecycleRegistry chatLifecycle = this.d;
        Intrinsics.checkNotNullExpressionValue(chatLifecycle, "<get-lifecycle>(...)");
        inputDependencies.getClass();
        ServiceHolder ratingHolder = new ServiceHolder(inputView, ratingBar, inputControls, 23);
        // inputChain gets its views by field assignment rather than through a constructor; all six
        // fields are set before it is passed to NpsScreenComponent.
        AsyncTaskChain inputChain = new AsyncTaskChain();
        inputChain.inputView = inputView;
        inputChain.inputField = inputControl;
        inputChain.selectView = selectView;
        inputChain.okButton = okButton;
        inputChain.editBar = editBar;
        inputChain.controls = inputControls;
        ConnectivityChecker inputChecker = new ConnectivityChecker(inputView, editBar, inputControl, inputControls);
        SlotHolder messagesHistoryRepository = inputDependencies.messagesHistoryRepository;
        ChatBotGraphContract chatBotGraphContract = inputDependencies.chatBotGraphContract;
        ResourceProvider resourceProvider = inputDependencies.resourceProvider;
        LocalizedResources localizedResources = new LocalizedResources(resourceProvider);
        GraphVersionRepository graphVersionRepository = inputDependencies.graphVersionRepository;
        HttpClient nodeSerializationInteractor = inputDependencies.nodeSerializationInteractor;
        // Session and ad repositories are read through getValue() once here; the session instance
        // goes to both the NPS component and ChatBotController, the ad repository to the NPS
        // component only.
        ChatBotPreferences chatBotSessionRepository = (ChatBotPreferences)inputDependencies.chatBotSessionRepository.getValue();
        AppAdRepository appAdRepository = (AppAdRepository)inputDependencies.appAdRepository.getValue();
        Analytic analytic = inputDependencies.analyticsContainer;
        AnalyticsTracker backButtonController = this.getBackButtonController();
        // Each dependency is checked before ChatMessageHandler and the NPS component are built, so
        // a null one stops onCreate at this point.
        Intrinsics.checkNotNullParameter(messagesHistoryRepository, "messagesHistoryRepository");
        Intrinsics.checkNotNullParameter(chatBotGraphContract, "chatBotGraphContract");
        Intrinsics.checkNotNullParameter(graphVersionRepository, "graphVersionRepository");
        Intrinsics.checkNotNullParameter(nodeSerializationInteractor, "nodeSerializationInteractor");
        Intrinsics.checkNotNullParameter(chatBotSessionRepository, "chatBotSessionRepository");
        Intrinsics.checkNotNullParameter(appAdRepository, "appAdRepository");
        Intrinsics.checkNotNullParameter(analytic, "analyticsContainer");
        // Ties the history list and the history repository to the bottom sheet under the chat
        // lifecycle; the NPS component, rateHolder and ChatBotController share this handler.
        ChatMessageHandler chatMessageHandler = new ChatMessageHandler(chatHistoryList, messagesHistoryRepository, bottomSheet, chatLifecycle);
        String rateStar = chatResources.getString(R.string.chatbot_rate_star);
        Intrinsics.checkNotNullExpressionValue(rateStar, "getString(...)");
        ServiceHolder rateHolder = new ServiceHolder(chatMessageHandler, ratingHolder, rateStar, 13);
        // The NPS component is the single target of all twelve step handlers below, so it must
        // exist before any pair is built.
        NpsScreenComponent npsScreenComponent = new NpsScreenComponent(chatBotGraphContract, nodeSerializationInteractor, learningToolbarWidget, bottomSheet, inputControls, rateHolder, inputChecker, inputChain, activityClient, chatMessageHandler, dialogState, reviewPresenter, chatBotSessionRepository, appAdRepository, analytic, chatLifecycle, chatResources);
        // The scenario graph (chatbot.NodeGraph: its nodes; DelegatingAdapter.findNodeById reads it).
        NodeGraph chatBotGraph = (NodeGraph)chatBotGraphContract.graph.getValue();
        // stepHandlers starts from the graph, serializer, localized resources and graph version
        // repository; its handlers map is filled by the loop below.
        SlotHolder stepHandlers = new SlotHolder(chatBotGraph, nodeSerializationInteractor, localizedResources, graphVersionRepository);
        // Each contract node is paired with a ChatBotStepHandler over the same NPS component and a
        // distinct number from 0 to 11; the numbers are not in node order, for example the first
        // node gets 10 and the sixth gets 0.
        Pair firstPair = new Pair(chatBotGraphContract.firstNode, new ChatBotStepHandler(npsScreenComponent, 10));
        Pair secondPair = new Pair(chatBotGraphContract.secondNode, new ChatBotStepHandler(npsScreenComponent, 3));
        Pair thirdPair = new Pair(chatBotGraphContract.thirdNode, new ChatBotStepHandler(npsScreenComponent, 1));
        Pair fourthPair = new Pair(chatBotGraphContract.fourthNode, new ChatBotStepHandler(npsScreenComponent, 8));
        Pair fifthPair = new Pair(chatBotGraphContract.fifthNode, new ChatBotStepHandler(npsScreenComponent, 4));
        Pair sixthPair = new Pair(chatBotGraphContract.sixthNode, new ChatBotStepHandler(npsScreenComponent, 0));
        Pair seventhPair = new Pair(chatBotGraphContract.seventhNode, new ChatBotStepHandler(npsScreenComponent, 5));
        Pair eighthPair = new Pair(chatBotGraphContract.eighthNode, new ChatBotStepHandler(npsScreenComponent, 6));
        Node ninthNode = chatBotGraphContract.ninthNode;
        // Array slots follow node order, not construction order: slot 0 holds the first pair
        // although it is stored just before the ninth pair is built.
        handlerPairs[0] = firstPair;
        Pair ninthPair = new Pair(ninthNode, new ChatBotStepHandler(npsScreenComponent, 7));
        Pair tenthPair = new Pair(chatBotGraphContract.tenthNode, new ChatBotStepHandler(npsScreenComponent, 2));
        Pair eleventhPair = new Pair(chatBotGraphContract.eleventhNode, new ChatBotStepHandler(npsScreenComponent, 9));
        Pair twelfthPair = new Pair(chatBotGraphContract.twelfthNode, new ChatBotStepHandler(npsScreenComponent, 11));
        handlerPairs[1] = secondPair;
        handlerPairs[2] = thirdPair;
        handlerPairs[3] = fourthPair;
        handlerPairs[4] = fifthPair;
        handlerPairs[5] = sixthPair;
        handlerPairs[6] = seventhPair;
        handlerPairs[7] = eighthPair;
        handlerPairs[8] = ninthPair;
        handlerPairs[9] = tenthPair;
        handlerPairs[10] = eleventhPair;
        handlerPairs[11] = twelfthPair;
        // Entries are copied with put, so an existing key is replaced; if two contract nodes were
        // equal, the later node's handler would win. Because handlers is a LinkedHashMap, its
        // iteration order follows the order of these puts.
        for (Map.Entry entry : (Set<Map.Entry>)MapUtils.mapOf(handlerPairs).entrySet()) {
            ((LinkedHashMap)stepHandlers.handlers).put(entry.getKey(), entry.getValue());
        }
        // Created only after the loop, so the handler map it receives already holds an entry for
        // each of the twelve nodes.
        new ChatBotController(chatBotGraphContract, stepHandlers, chatMessageHandler, dialogState, reviewPresenter, bottomSheet, inputControls, chatBotSessionRepository, activityClient, analytic, chatLifecycle, backButtonController);
        ActivityRouter menuRouter = this.getActivityRouter();
        e0_2 menuRequestFactory = this.getMenuHost();
        AppModule appModule = new AppModule();
        // This ConnectivityChecker takes the router, menu host, menuHint and a fresh AppModule; it
        // is the menu navigator passed to listDependencies and PapersPresenter.
        ConnectivityChecker menuNavigator = new ConnectivityChecker(menuRouter, menuRequestFactory, menuHint, appModule);
        AutoUpdateController itemsConfig = new AutoUpdateController();
        // The list role's slots under the names PapersPresenter reads; each creator is paired with
        // the binder that casts to its binding (PaperResultBinder 0 binds the mistakes row, 1 the
        // success row).
        itemsConfig.adapter = (ImageAttachmentAdapter)listHolder.a;
        itemsConfig.paperCreator = new BindingViewHolderCreator(ItemPaperEmptyBinding.class);
        itemsConfig.passedCreator = new BindingViewHolderCreator(ItemPaperSuccessBinding.class);
        itemsConfig.failedCreator = new BindingViewHolderCreator(ItemPaperMistakesBinding.class);
        itemsConfig.headerCreator = new BindingViewHolderCreator(ItemPapersProgressBinding.class);
        itemsConfig.passedBinder = new PaperResultBinder(1);
        itemsConfig.failedBinder = new PaperResultBinder(0);
        itemsConfig.paperBinder = new PaperListBinder();
        itemsConfig.headerBinder = new PapersProgressBinder();
        // listClient wraps listHolder, so the list dependencies reach the adapter and layout
        // manager through it.
        HttpClient listClient = new HttpClient(listHolder);
        ActivityScopeHolder scopeHolder = this.pagerHolder;
        // Double-checked creation: the outer check skips the lock once a spec exists, and the
        // inner check, under the holder's lock, keeps two threads from both creating one; later
        // calls reuse the stored spec.
        if (scopeHolder.decorationSpec == null) {
            synchronized (scopeHolder) {
                if (scopeHolder.decorationSpec == null) {
                    MultiTypeFactory multiTypeFactory = scopeHolder.multiTypeFactory;
                    // The spec's holder is the app's shared remote-config holder (the one the list
                    // dependencies get below).
                    RemoteConfigHolder scopeConfigHolder = io.sentry.config.ConfigValue.appXScope.getRemoteConfigComponent().getRemoteConfigHolder();
                    DecorationSpec createdSpec = new DecorationSpec();
                    createdSpec.remoteConfigHolder = scopeConfigHolder;
                    scopeHolder.decorationSpec = createdSpec;
                }
            }
        }
        // Read after the block, so it holds the spec whether it was created just now or earlier.
        DecorationSpec decorationSpec = scopeHolder.decorationSpec;
        Resources listResources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(listResources, "getResources(...)");
        QuizOrigin origin = QuizOrigin.DASHBOARD;
        AppComponent appScope = io.sentry.config.ConfigValue.appXScope;
        if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        RemoteConfigComponent remoteConfigComponent = appScope.getRemoteConfigComponent();
        // Same double-checked pattern: the holder is built once from getRemoteConfig() and kept on
        // the component, so later reads get that stored instance.
        if (remoteConfigComponent.remoteConfigHolder == null) {
            synchronized (remoteConfigComponent) {
                if (remoteConfigComponent.remoteConfigHolder == null) {
                    config.AppRemoteConfig remoteConfig = remoteConfigComponent.getRemoteConfig();
                    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
                    remoteConfigComponent.remoteConfigHolder = new RemoteConfigHolder(remoteConfig);
                }
            }
        }
        RemoteConfigHolder configHolder = remoteConfigComponent.remoteConfigHolder;
        // Gathers what the list needs, namely the client, item config, decoration spec, navigator,
        // analytics, resources and remote config, into one object for the presenter.
        CookieStore listDependencies = new CookieStore(listClient, itemsConfig, decorationSpec, menuNavigator, analyticsComponent, listResources, configHolder);
        WindowManager windowManager = this.getWindowManager();
        MixedTaskHandler windowHandler = new MixedTaskHandler(windowManager);
        ThemeIdCalculator themeIdCalculator = (ThemeIdCalculator)this.scoreDependencies.themeIdCalculator.getValue();
        DatabaseQueries resultQueries = this.commonDependencies.mainDatabase.calriBexDao();
        PapersDataSources themeLookup = new PapersDataSources(themeIdCalculator, resultQueries);
        // The default SharedPreferences of this context, passed separately from the category
        // preferences read through categoryInteractor.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Resources presenterResources = this.getResources();
        LifecycleRegistry presenterLifecycle = this.d;
        // Built last, after every part it takes exists; it receives the same listHolder,
        // papersMenu, bottom sheet, toolbarHolder and menuHint wired above, so it acts on the very
        // instances installed on this screen.
        new PapersPresenter(listHolder, windowHandler, menuNavigator, itemsConfig, papersMenu, bottomSheet, toolbarHolder, menuHint, listDependencies, themeLookup, categoryInteractor, defaultSharedPreferences, presenterResources, presenterLifecycle, analyticsComponent);
    }
}
