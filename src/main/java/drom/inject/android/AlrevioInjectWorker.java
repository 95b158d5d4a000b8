/*
 * Runs a WorkManager job by building a worker scope for the KClass given at construction and then
 * executing the work that scope returns. doWork looks up the factory registered for that class in
 * ScopeRegistry and treats it as a DaggerGraphProvider. The provider's component then supplies the
 * scope's dependencies. The worker passes itself into every scope it builds. doWork is final, so
 * subclasses only choose the scope class.
 */
package drom.inject.android;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;

import dependencies.WorkerDependency;

import java.util.HashMap;

import injection.ScopeRegistry;

import kotlin.reflect.KClass;

import modules.WorkerModule;

import scope.ScopeFactory;
import scope.WorkerScope;

import appscope.AppWorkerScope;
import component.AppComponent;
import config.AppConfig;
import events.EventTracker;
import featurescope.FeatureWorkerScope;
import graph.DaggerGraphProvider;
import graph.FeatureComponent;
import repository.Repository;
import storage.Storage;

public abstract class AlrevioInjectWorker<SCOPE extends WorkerScope> extends Worker {

  public final KClass scopeKClass;


  public AlrevioInjectWorker(KClass scopeKClass, Context appContext, WorkerParameters params) {
    super(appContext, params);
    this.scopeKClass = scopeKClass;
  }


  @Override
  public final ListenableWorker.Result doWork() {
    HashMap scopeFactories = ScopeRegistry.factories;
    KClass workerScopeKClass = this.scopeKClass;
    // The registered factory is cast to ScopeFactory and then to DaggerGraphProvider. A scope
    // class registered with any other factory type fails here with a ClassCastException.
    DaggerGraphProvider daggerGraphProvider = (DaggerGraphProvider) ((ScopeFactory) ScopeRegistry.factoryFor(workerScopeKClass));
    Object graphObject;
    // the provider's kind selects which component builds the worker scope
    switch (daggerGraphProvider.kind) {
      case 0:
        FeatureComponent provider = (FeatureComponent) daggerGraphProvider.component;
        WorkerModule module = provider.module();
        // Storage is filled lazily from defaultStorage on first use. The second null check inside
        // the provider's lock stops a thread that waited for the lock from assigning it again
        // after another thread already has.
        if (provider.storage == null) {
          synchronized (provider) {
            if (provider.storage == null) {
              provider.storage = provider.defaultStorage;
            }
          }
        }

        Storage sharedValue = provider.storage;
        AppConfig appConfig = provider.appConfig();
        EventTracker eventTracker = provider.eventTracker();
        WorkerDependency listener = provider.workerDependency();
        graphObject = new FeatureWorkerScope(module, this, sharedValue, appConfig, eventTracker, listener);
        break;
      // Any kind other than 0 is read as an AppComponent. Its scope is built from a repository
      // instead of the module, storage and worker dependency.
      default:

        AppComponent provider1 = (AppComponent) daggerGraphProvider.component;
        Repository repository = provider1.repository();
        AppConfig appConfig1 = provider1.appConfig();
        EventTracker eventTracker1 = provider1.eventTracker();
        graphObject = new AppWorkerScope(this, repository, appConfig1, eventTracker1);
    }
    // A new scope is built on every run, and whatever execute() returns on that scope's work
    // becomes the worker's result.
    return ((WorkerScope) graphObject).work().execute();
  }
}
