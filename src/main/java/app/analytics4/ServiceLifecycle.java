/*
 * Adapts a provider of an ErrorTracker to two callbacks: onError logs the throwable through the
 * tracker, and start only calls get on the provider so its value is produced at that point.
 */
package app.analytics4;

import app.tasks.ErrorCallback;

import app.analytics6.ErrorTracker;

import javax.inject.Provider;

import components.ComponentProvider;

public final class ServiceLifecycle implements ErrorCallback, ComponentProvider {
   public final Provider serviceController;

   public ServiceLifecycle(Provider serviceController) {
      this.serviceController = serviceController;
   }

   @Override
   public void onError(Throwable error) {
      ((ErrorTracker)this.serviceController.get()).logError(error);
   }

   @Override
   public void start() {
      Provider serviceController = this.serviceController;
      serviceController.get();
   }
}
