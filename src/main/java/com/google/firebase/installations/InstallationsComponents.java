package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.heartbeatinfo.HeartBeatController;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Shim beside firebase-installations (same package): the component factory body of
 * FirebaseInstallationsRegistrar (its private getComponents lambda), which builds FirebaseInstallations
 * through the package-private constructor from the container's app, heartbeat provider and executors.
 */
public final class InstallationsComponents {
    private InstallationsComponents() {
    }

    public static FirebaseInstallationsApi create(ComponentContainer container) {
        return new FirebaseInstallations(
                container.get(FirebaseApp.class),
                container.getProvider(HeartBeatController.class),
                container.get(Qualified.qualified(Background.class, ExecutorService.class)),
                FirebaseExecutors.newSequentialExecutor(container.get(Qualified.qualified(Blocking.class, Executor.class))));
    }
}
