package main;

import app.queue.ConnectivityChecker;
import category.CategoryInteractor;
import network.NetworkComponent;
import retry.RetryPolicy;
import serialization.JsonFormat;

/** Provides the main graph's objects that are built from other components. */
public class MainModule {

    /**
     * The main screens' network check: over the network component, the JSON format, the category
     * interactor, the retry policy and the time measurer, in that order.
     */
    public static ConnectivityChecker provideConnectivityChecker(NetworkComponent networkComponent,
            JsonFormat json, CategoryInteractor categoryInteractor, RetryPolicy retryPolicy, Object timeMeasurer) {
        return new ConnectivityChecker(networkComponent, json, categoryInteractor, retryPolicy, timeMeasurer);
    }
}
