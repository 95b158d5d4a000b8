package app.referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One connection of the messenger IPC client ({@link AppController} in its IPC role: owner the
 * application context, secondary the client's scheduler) to the Google Play services registration
 * service. Requests offered while it is idle, binding or bound are queued and sent once bound; each
 * sent request waits for the answer carrying its id and fails after 30 s. When nothing is left the
 * service is unbound and the connection is done: {@link #offer} then refuses, and the client starts a
 * new connection.
 */
public final class Navigator implements ServiceConnection {
    private static final String TAG = "MessengerIpcClient";
    private static final long TIMEOUT_SECONDS = 30L;

    private static final int IDLE = 0;
    private static final int BINDING = 1;
    private static final int BOUND = 2;
    private static final int UNBINDING = 3;
    private static final int DEAD = 4;

    public final AppController client;
    public int state = IDLE;
    public Messenger service;
    public final ArrayDeque<IpcRequest> queue = new ArrayDeque<>();
    public final SparseArray<IpcRequest> pending = new SparseArray<>();
    /** Receives the service's answers on the main thread. */
    public final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), this::onAnswer));

    public Navigator(AppController client) {
        this.client = client;
    }

    private Context context() {
        return (Context) client.owner;
    }

    private ScheduledExecutorService scheduler() {
        return (ScheduledExecutorService) client.secondary;
    }

    /** Queues the request; false once this connection is closing or closed. */
    public synchronized boolean offer(IpcRequest request) {
        switch (state) {
            case IDLE:
                queue.add(request);
                state = BINDING;
                Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
                intent.setPackage("com.google.android.gms");
                boolean bound;
                try {
                    bound = context().bindService(intent, this, Context.BIND_AUTO_CREATE);
                } catch (SecurityException e) {
                    bound = false;
                }
                if (!bound) {
                    fail(0, "Unable to bind to service");
                } else {
                    scheduler().schedule(this::onBindTimeout, TIMEOUT_SECONDS, TimeUnit.SECONDS);
                }
                return true;
            case BINDING:
                queue.add(request);
                return true;
            case BOUND:
                queue.add(request);
                sendQueued();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        scheduler().execute(() -> {
            synchronized (this) {
                if (binder == null) {
                    fail(0, "Null service connection");
                    return;
                }
                service = new Messenger(binder);
                state = BOUND;
                sendQueued();
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        scheduler().execute(() -> fail(2, "Service disconnected"));
    }

    /** Sends every queued request and starts its timeout; the scheduler runs the sends. */
    private void sendQueued() {
        scheduler().execute(() -> {
            while (true) {
                IpcRequest request;
                synchronized (this) {
                    if (state != BOUND) {
                        return;
                    }
                    if (queue.isEmpty()) {
                        unbindIfIdle();
                        return;
                    }
                    request = queue.poll();
                    pending.put(request.id, request);
                    scheduler().schedule(() -> timeout(request.id), TIMEOUT_SECONDS, TimeUnit.SECONDS);
                }
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Sending " + request);
                }
                Message message = Message.obtain();
                message.what = request.what;
                message.arg1 = request.id;
                message.replyTo = replyTo;
                Bundle data = new Bundle();
                data.putBoolean("oneWay", request.oneWay);
                data.putString("pkg", context().getPackageName());
                data.putBundle("data", request.data);
                message.setData(data);
                try {
                    service.send(message);
                } catch (RemoteException e) {
                    fail(2, e.getMessage());
                    return;
                }
                if (request.oneWay) {
                    synchronized (this) {
                        pending.remove(request.id);
                    }
                    request.finish(null);
                }
            }
        });
    }

    /** An answer of the service: arg1 names the request, an "unsupported" answer fails it. */
    private boolean onAnswer(Message message) {
        int id = message.arg1;
        IpcRequest request;
        synchronized (this) {
            request = pending.get(id);
            if (request == null) {
                Log.w(TAG, "Received response for unknown request: " + id);
                return true;
            }
            pending.remove(id);
            unbindIfIdle();
        }
        Bundle data = message.getData();
        if (data.getBoolean("unsupported", false)) {
            request.fail(new IOException("Not supported by GmsCore"));
        } else {
            request.finish(data);
        }
        return true;
    }

    private synchronized void timeout(int id) {
        IpcRequest request = pending.get(id);
        if (request != null) {
            Log.w(TAG, "Timing out request: " + id);
            pending.remove(id);
            request.fail(new IOException("Timed out waiting for response"));
            unbindIfIdle();
        }
    }

    private synchronized void onBindTimeout() {
        if (state == BINDING) {
            fail(1, "Timed out while binding");
        }
    }

    private synchronized void unbindIfIdle() {
        if (state == BOUND && queue.isEmpty() && pending.size() == 0) {
            state = UNBINDING;
            context().unbindService(this);
        }
    }

    /** Fails every queued and pending request and closes this connection for good. */
    private synchronized void fail(int code, String reason) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Disconnected: " + reason);
        }
        if (state == DEAD) {
            return;
        }
        if (state == BOUND || state == BINDING) {
            try {
                context().unbindService(this);
            } catch (IllegalArgumentException ignored) {
                // Binding had not succeeded; there is nothing to unbind.
            }
        }
        state = DEAD;
        IOException error = new IOException("IPC failure " + code + ": " + reason);
        for (IpcRequest request : queue) {
            request.fail(error);
        }
        queue.clear();
        for (int i = 0; i < pending.size(); i++) {
            pending.valueAt(i).fail(error);
        }
        pending.clear();
    }
}
