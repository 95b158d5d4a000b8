package app.di16;

import app.dorneno.ThemeTask;

import android.util.LruCache;

import com.google.android.gms.internal.measurement.f3_2;

import navigation.Navigator;

import app.delegates.TaggedDelegate;

import ru.mibevia.pdd.android.app.core.App;

import messaging.DialogState;

import app.callbacks.AppCallback;

import app.text.TextBuffer;

import xq.Intrinsics;

import themes2.LocalContentSource;

import app.tasks.AppServices;


import app.di3.AnalyticsContainerDelegate;

import app.base.DelegateAdapter;

import app.navigation.NavigationHelper;

import app.di2.ResultTracker;

import cache.HandleCache;

import search.SearchSource;

import app.images2.AppDatabase;

import app.adapters.CategoryInteractor;

import app.adapters.CompositeTagHandler;

import app.delegates2.Component;

/**
 * Builds and holds app-wide objects. Services passed in are stored as given; the rest are created
 * once here. It is the rules screens' component (RulesActivity, RulesFragment): the rules database,
 * its repository and storage, the rules router's adapter and clock, analytics and screen metrics.
 */
public final class Store implements Component, deps.RulesDependency {

  public final f3_2 frameRenderFactory;
  public final DelegateAdapter listenerProvider;
  public final NavigationHelper clockProvider;
  public final HandleCache timer;
  public final ResultTracker screenLaunchFactory;
  public final AnalyticsContainerDelegate analyticsContainer;
  public final SearchSource throttler;
  public final CategoryInteractor categoryInteractor;
  public final AppServices dbBg;
  public final AppDatabase database;
  public final Navigator navigator;
  public final DialogState appState;
  /**
   * The rules repository the rules loaders and tasks read (RuleByIdTask, RuleByPositionTask): the
   * rules DAO over the rules database's rulesDao, which the text buffer holds.
   */
  public final app.rules.data.DialogState rulesRepository;
  public final TaggedDelegate quantityParser;

  public Store(
      App app,
      TextBuffer buffer,
      LocalContentSource themeProvider,
      AppServices dbBg,
      TaggedDelegate quantityStringParser,
      AnalyticsContainerDelegate analyticsContainer,
      DelegateAdapter listenerProvider,
      NavigationHelper clockProvider,
      String databaseName,
      AppCallback databaseConfig,
      ResultTracker screenLaunchMeasureControllerFactory,
      f3_2 frameRenderMeasureControllerFactory
  ) {
    Intrinsics.e(dbBg, "dbBg");
    Intrinsics.e(quantityStringParser, "quantityStringParser");
    Intrinsics.e(analyticsContainer, "analyticsContainer");
    Intrinsics.e(screenLaunchMeasureControllerFactory, "screenLaunchMeasureControllerFactory");
    Intrinsics.e(frameRenderMeasureControllerFactory, "frameRenderMeasureControllerFactory");
    this.dbBg = dbBg;
    this.quantityParser = quantityStringParser;
    this.analyticsContainer = analyticsContainer;
    this.listenerProvider = listenerProvider;
    this.clockProvider = clockProvider;
    this.screenLaunchFactory = screenLaunchMeasureControllerFactory;
    this.frameRenderFactory = frameRenderMeasureControllerFactory;
    HandleCache handleCache = new HandleCache();
    this.timer = handleCache;
    this.throttler = new SearchSource(11);
    this.database = new AppDatabase(databaseName, databaseConfig);
    // ThemeTask gets this Store before the constructor ends. If it reads navigator,
    // categoryInteractor or appState right away, they are still null, because they are set below.
    ThemeTask themeTask = new ThemeTask(this, themeProvider, buffer, 7);
    this.navigator = new Navigator(themeTask);
    CompositeTagHandler tagHandler = new CompositeTagHandler(app, 0);
    CategoryInteractor categoryInteractor = new CategoryInteractor(tagHandler);
    this.categoryInteractor = categoryInteractor;
    DialogState dialogState = new DialogState();
    // The rules-list role of DialogState (getCachedList / toNotificationItem) reads the text
    // buffer from owner, the HTML formatter (the interactor over the tag handler) from state and
    // the cache from flag.
    dialogState.owner = buffer;
    dialogState.state = categoryInteractor;
    // The dialog state's LruCache holds at most three entries. Adding a fourth drops the least
    // recently used one.
    dialogState.flag = new LruCache(3);
    this.appState = dialogState;
    this.rulesRepository = new app.rules.data.DialogState(new app.db.dao.RulesDao((db.holder.QuestionHolder) buffer.text));
  }
}
