package io.fotoapparat.hardware;

import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for fotoapparat's CameraExecutor (library not served): runs camera operations one at a
 * time on its own thread, in the order they are submitted, and keeps the future of each so that a
 * stop can cancel the ones still pending.
 */
public class CameraExecutor {

    public final ExecutorService executor;
    public final LinkedList<Future<?>> pendingTasks = new LinkedList<>();

    public CameraExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public CameraExecutor() {
        this(Executors.newSingleThreadExecutor());
    }

    /** Queues the operation on the camera thread and remembers its future. */
    public synchronized <T> Future<T> submit(Callable<T> operation) {
        Future<T> future = executor.submit(operation);
        pendingTasks.add(future);
        return future;
    }
}
