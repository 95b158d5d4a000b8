/*
 * Implements CmtSocket over a Socket.IO client that uses only the websocket transport. getSocket
 * creates the socket once, under a lock. initSocket binds server events to handlers that update
 * the room state and post every listener callback to the main thread. Two fields hold the room
 * state, both guarded by synchronizing on this: currentRoom is the room that is wanted and is
 * rejoined on every connect, and currentJoinedRoom is the room a join was sent for. resume and
 * pause calls are counted so only the outermost pair acts, and the last pause schedules a delayed
 * disconnect.
 */
package com.norlavia.android.comments.chat.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.interact.SocketLoginTaskFactory;
import com.norlavia.android.comments.entity.CmtSocketComment;
import com.norlavia.android.comments.entity.CmtSocketTyping;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class CmtSocketImpl implements CmtSocket {

    private static final String TAG =  "CmtSocket";

    private static final String URL_PROD_HTTP  =  "http://comments.example";
    private static final String URL_PROD_HTTPS =  "https://comments.example";
    private static final String URL_DEV_HTTP   =  "http://comments-test.example";
    private static final String URL_DEV_HTTPS  =  "https://comments-test.example";

    private static final String EVENT_JOINED_ROOM  = "joined room";
    private static final String EVENT_LEFT_ROOM    = "left room";
    private static final String EVENT_COMMENT      = "comment created";
    private static final String EVENT_START_TYPING = "user start typing";
    private static final String EVENT_STOP_TYPING  = "user stop typing";
    private static final String EVENT_LAST_READ_COMMENT_ID_CHANGED  = "lastReadCommentIdChanged";

    private final String url;
    private final boolean logEvents;
    /**
     * Milliseconds from the last pause to the scheduled disconnect. It is also the idle time after
     * which resume drops a still-open connection before connecting again.
     */
    private final long autoDisconnectDelay;
    /**
     * Every listener notification and the delayed connect and disconnect runnables run through
     * this main-thread handler.
     */
    private final Handler mainHandler= new Handler(Looper.getMainLooper());
    private final SocketParser socketParser;
    /**
     * The comment listener set is changed only through posts to this handler, which is the same
     * thread that iterates it.
     */
    private final Set<CommentListener> commentListeners= new HashSet<>();
    private final Set<TypingListener>  typingListeners=  new HashSet<>();
    private final Set<StatusListener>  statusListeners=  new HashSet<>();
    private final Set<LastReadCommentIdChangeListener> lastReadIdListeners=  new HashSet<>();
    /**
     * Count of unbalanced resume calls. Only the step from 0 to 1 in resume and from 1 to 0 in
     * pause do any work.
     */
    private final AtomicInteger        resumes=          new AtomicInteger(0);
    /**
     * Held as fields so the same Runnable instances can be removed from the handler before they
     * are posted again.
     */
    private final Runnable connectRunnable= this::connect;
    private final Runnable disconnectRunnable= this::disconnect;

    /**
     * Sent with outgoing typing events. Incoming typing events that carry the same value are
     * dropped.
     */
    private String uniqueId;
    /**
     * Volatile so the unlocked first read in getSocket sees a fully assigned reference.
     */
    private volatile Socket socket;
    /**
     * Last status passed to notifyStatusChanged. It stays 0 until the first notification.
     */
    private volatile int status;
    /**
     * elapsedRealtime at the last outermost pause. It starts at 0.
     */
    private long lastPauseTimestamp;
    /**
     * Room the client wants to be in. It survives disconnects so the connect handler can join it
     * again.
     */
    private SocketRoom currentRoom;
    /**
     * Room a join was last sent for. Every error, disconnect or leave clears it.
     */
    private SocketRoom currentJoinedRoom;
    private final SocketLoginTaskFactory socketLoginTaskFactory;

    public CmtSocketImpl(boolean useDevUrl,
                         boolean useHttpsProtocol,
                         boolean logEvents,
                         long    autoDisconnectDelayMillis,
                         String uniqueId,
                         SocketLoginTaskFactory factory) {

        // The two flags pick one of the four base addresses.
        this(useDevUrl
                    ? useHttpsProtocol
                            ? URL_DEV_HTTPS
                            : URL_DEV_HTTP
                    : useHttpsProtocol
                            ? URL_PROD_HTTPS
                            : URL_PROD_HTTP,
             logEvents, autoDisconnectDelayMillis, uniqueId, factory, new SocketParser());
    }

    public CmtSocketImpl(String  url,
                         boolean   logEvents,
                         long      autoDisconnectDelay,
                         String  uniqueId,
                         SocketLoginTaskFactory socketLoginTaskFactory,
                         SocketParser socketParser) {

        this.url= app.api.ServerAddress.of(url);
        this.logEvents= logEvents;
        this.autoDisconnectDelay= autoDisconnectDelay;
        this.uniqueId= uniqueId;
        this.socketLoginTaskFactory= socketLoginTaskFactory;
        this.socketParser= socketParser;
    }

    @Override
    public void connect() {
        // Once the socket exists, reconnecting is a plain connect call on the caller's thread.
        if (socket != null) {
            socket.connect();
            return;
        }

        // Socket creation is done off the main thread
        final CmtSocketImpl impl= this;
        // Creation goes through getSocket, so calls that overlap before the socket exists still
        // build only one instance. Each of those calls still starts its own thread and calls
        // connect.
        new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            impl.getSocket().connect();
        }).start();


    }

    @Override
    public void disconnect() {
        // Cancels any retry scheduled by the error listener, so the retry cannot undo this
        // disconnect.
        mainHandler.removeCallbacks(connectRunnable);

        // Goes through getSocket, so calling this before any connect creates the socket without
        // connecting it.
        getSocket().disconnect();

        // The room is marked as not joined but kept, so the next connect joins it again.
        if (currentRoom != null) {
            currentRoom.setJoined(false);
        }

        currentJoinedRoom= null;
    }

    @Override
    public void resume() {
        // Nested resumes only increase the count. For example, resume, resume does work just once.
        if (resumes.getAndIncrement() > 0) return;

        // Cancels the disconnect that pause scheduled.
        mainHandler.removeCallbacks(disconnectRunnable);

        // For example, with a 30000 ms delay and a pause 45 s ago, 45000 > 30000, so an open
        // connection is dropped before connect runs.
        boolean autoDisconnect  =
                SystemClock.elapsedRealtime() - lastPauseTimestamp > autoDisconnectDelay;
        if (autoDisconnect && socket != null && socket.connected()) {
            socket.disconnect();
        }

        connect();
    }

    @Override
    public void pause() {
        // Only the pause that brings the count back to 0 acts. For example, resume, resume, pause
        // leaves 1 and returns here.
        if (resumes.decrementAndGet() > 0) return;

        mainHandler.removeCallbacks(disconnectRunnable);

        // The old callback is removed before posting, so at most one disconnect of this runnable
        // is pending.
        mainHandler.postDelayed(disconnectRunnable, autoDisconnectDelay);
        lastPauseTimestamp= SystemClock.elapsedRealtime();
    }

    private Socket getSocket() {
        if (socket != null) return socket;

        synchronized(this) {
            // Second check under the lock, so a thread that waited here reuses the socket another
            // thread just created.
            if (socket != null) return socket;

            socket= initSocket();
            return socket;
        }
    }

    private Socket initSocket() {
        Socket newSocket= null;
        try {
            IO.Options options= new IO.Options();
            // Uses the websocket transport only, with no polling transport listed.
            options.transports= new String[] {"websocket"};

            boolean useHttps= url.startsWith("https://");
            if (useHttps) {
                options.secure= true;
            }

            newSocket= IO.socket(url, options);
        } catch (URISyntaxException ex) {
            // A malformed address becomes an unchecked exception. When connect created the socket,
            // it is thrown on that background thread.
            throw new RuntimeException(ex);
        }

        // Sets the client manager's timeout to 10000 ms.
        newSocket.io().timeout(10000);

        // These listeners only log the built-in client events and do nothing else.
        if (logEvents) {
            logEvent(newSocket, "connect");
            logEvent(newSocket, "connect_error");
            logEvent(newSocket, "connect_timeout");
            logEvent(newSocket, "disconnect");
            logEvent(newSocket, "error");
            logEvent(newSocket, "message");
            logEvent(newSocket, "reconnect");
            logEvent(newSocket, "reconnect_attempt");
            logEvent(newSocket, "reconnect_error");
            logEvent(newSocket, "reconnect_failed");
            logEvent(newSocket, "reconnecting");
        }

        final Socket socket= newSocket;

        final CmtSocketImpl impl= this;
        // On any connection failure schedule a reconnect attempt
        Emitter.Listener errorListener= args -> {
            synchronized(impl) {
                impl.mainHandler.removeCallbacks(impl.connectRunnable);
                impl.mainHandler.postDelayed(impl.connectRunnable, 6000);

                // Clearing the joined state lets the connect handler rejoin currentRoom after the
                // retry succeeds.
                if (impl.currentRoom != null) impl.currentRoom.setJoined(false);
                impl.currentJoinedRoom= null;

                impl.notifyStatusChanged(CmtSocket.STATUS_CONNECTING);
            }
        };

        socket.on("error", errorListener)
              .on("connect_error", errorListener)
              .on("connect_timeout", errorListener)
              .on("connect", (Object[] args) -> {
                  synchronized(impl) {
                      // Rejoins on every connect while a wanted room is not marked joined.
                      // joinRoom sends the join because errors and disconnects have already
                      // cleared currentJoinedRoom.
                      if (impl. currentRoom != null && !impl. currentRoom. isJoined()) {
                          impl.joinRoom(impl. currentRoom.threadRef());
                      }
                  }

                  // The status is reported outside the lock, after any rejoin has been sent.
                  impl.notifyStatusChanged(CmtSocket.STATUS_ONLINE);
              });

        bindEvent(socket, EVENT_JOINED_ROOM, args -> {
            synchronized(impl) {
                // The server's confirmation of a join. A payload that fromJson cannot turn into a
                // room is ignored.
                SocketRoom joinedRoom= SocketRoom.fromJson((JSONObject) args[0]);
                if (joinedRoom == null) return;

                // A confirmed room is adopted as the wanted room only when none is set.
                if (impl.currentRoom == null) impl.currentRoom= joinedRoom;

                impl.currentRoom.setJoined(true);
                impl.currentJoinedRoom= joinedRoom;

                // The socket id serves as the login token. Without one, neither chatActive nor the
                // login task runs.
                String token= socket.id();
                if (token == null) return;

                impl.chatActive(joinedRoom.threadRef());
                ChatThreadRef ref= impl.currentRoom.threadRef();

                // Runs the login task built for the wanted room's thread and the token on the
                // shared background executors.
                BackgroundExecutors.getInstance().execute(impl.socketLoginTaskFactory.create(ref, token), null);
            }
        });

        bindEvent(socket, EVENT_LEFT_ROOM, args -> {
            synchronized(impl) {
                SocketRoom leftRoom= SocketRoom.fromJson((JSONObject) args[0]);
                if (leftRoom == null) return;

                // Clears the wanted room on any left-room event, whatever room the payload names.
                impl.currentRoom= null;
            }
        });

        bindEvent(socket, EVENT_COMMENT, args -> {
            try {
                // Parsing runs on the socket's thread, and only delivery is posted. Any failure is
                // logged and nothing is delivered.
                final CmtSocketComment[] commentsData=
                        impl.socketParser.parseComments((JSONObject) args[0]);

                impl.mainHandler.post(() -> {
                    for(CommentListener listener: impl. commentListeners) {
                        listener.onNewComment(commentsData);
                    }
                });

            } catch(Exception ex) {
                Log.e(TAG, "Failed to parse new comments", ex);
            }
        });

        bindEvent(socket, EVENT_START_TYPING, args -> {
            try {
                final JSONObject json = (JSONObject) args[0];
                final CmtSocketTyping typing = new CmtSocketTyping();

                // The profile block is optional. A missing uniqueId makes getString throw, and the
                // catch below logs the failure and skips the event.
                if (!json.isNull("profile")) {
                    JSONObject profile = json.getJSONObject("profile");
                    typing.profileId = profile.getInt("id");
                    typing.profileName = profile.getString("name");
                    typing.profileShowLink = profile.getBoolean("showLink");
                }

                typing.uniqueId = json.getString("uniqueId");
                
                // Without commentId the field keeps whatever CmtSocketTyping starts with.
                if (json.has("commentId")) {
                    typing.commentId = json.getInt("commentId");
                }

                // Ignore our own typing events
                if (impl. uniqueId.equals(typing. uniqueId)) return;

                // The parsed typing object is handed to every typing listener on the main thread.
                impl.mainHandler.post(() -> {
                    for(TypingListener listener: impl.typingListeners) {
                        listener.onStartTyping(typing);
                    }
                });

            } catch(Exception ex) {
                Log.e(TAG,  "Failed to parse start typing event",  ex);
            }
        });

        bindEvent(socket, EVENT_STOP_TYPING, args -> {
            try {
                final JSONObject json= (JSONObject) args[0];
                final CmtSocketTyping typing= new CmtSocketTyping();

                // Parses the same way as start typing: optional profile, required uniqueId,
                // optional commentId.
                if (!json.isNull("profile")) {
                    JSONObject profile= json.getJSONObject("profile");
                    typing.profileId= profile.getInt("id");
                    typing.profileName= profile.getString("name");
                    typing.profileShowLink= profile.getBoolean("showLink");
                }

                typing. uniqueId= json.getString("uniqueId");

                if (json.has("commentId")) {
                    typing.commentId= json.getInt("commentId");
                }

                // Drops stop events this client sent itself.
                if (impl. uniqueId.equals(typing. uniqueId)) return;

                impl.mainHandler.post(() -> {
                    for(TypingListener listener: impl.typingListeners) {
                        listener.onStopTyping(typing);
                    }
                });

            } catch (Exception ex) {
                Log.e(TAG, "Failed to parse stop typing event",  ex);
            }
        });

        bindEvent(socket, EVENT_LAST_READ_COMMENT_ID_CHANGED, args -> {

            JSONObject json= (JSONObject) args[0];

            // A missing or null commentId is ignored silently. A value that getInt cannot read is
            // logged and skipped.
            if (!json.isNull("commentId")) {
                try {
                    final int commentId= json.getInt("commentId");
                    impl.mainHandler.post(() -> {
                        for(LastReadCommentIdChangeListener listener: impl.lastReadIdListeners) {
                            listener.onChanged(commentId);
                        }
                    });
                }
                catch(JSONException ex) {
                    Log.e(TAG, "Failed to parse last read comment change event " + json);
                }
            }
        });

        // Only reports the connecting status and clears the room state. This handler schedules no
        // reconnect itself.
        socket.on("disconnect", (Object[] args) -> {
            if (impl. currentRoom != null) {
                impl. currentRoom.setJoined(false);
            }

            impl. currentJoinedRoom= null;

            impl.notifyStatusChanged(CmtSocket.STATUS_CONNECTING);
        });

        return socket;
    }

    @Override
    public int getStatus() {
        // Returns 0 before any status notification.
        return status;
    }

    @Override
    public void joinRoom(ChatThreadRef threadRef) {
        synchronized(this) {
            SocketRoom newRoom= new SocketRoom(threadRef);
            // Asking again for the room a join was already sent for does nothing.
            if (newRoom.equals(currentJoinedRoom)) return;

            if (currentJoinedRoom != null) {
                // When switching rooms, the old one is left first. That also clears
                // currentJoinedRoom.
                leaveRoom(currentJoinedRoom.threadRef());
            }

            // currentRoom is remembered even when nothing can be sent, so the connect handler
            // joins it later.
            currentRoom= newRoom;
            // While offline, the room is only remembered, and the connect handler sends the join
            // later.
            if (socket == null || !socket.connected()) return;

            currentJoinedRoom= newRoom;
            emitJoinRoom(newRoom);
        }
    }

    @Override
    public void leaveRoom(ChatThreadRef threadRef) {
        synchronized(this) {
            SocketRoom newRoom= new SocketRoom(threadRef);

            // Clears the joined room without checking it against threadRef. The leave event is
            // sent whenever a socket exists.
            currentJoinedRoom= null;
            emitLeaveRoom(newRoom);
        }
    }

    @Override
    public void chatActive(ChatThreadRef threadRef) {
        synchronized(this) {
            SocketRoom newRoom= new SocketRoom(threadRef);
            // Sent only for the wanted room, after the server has confirmed the join, and while a
            // socket exists.
            if (newRoom. equals(currentRoom) && currentRoom. isJoined() && socket != null) {
                socket.emit("chat active", newRoom. toString());
                if (logEvents) {
                    Log.d(TAG,  "Sent event: 'chat active', body: " + newRoom. toString());
                }
            }
        }
    }

    @Override
    public void chatInactive(ChatThreadRef threadRef) {
        synchronized(this) {
            SocketRoom newRoom= new SocketRoom(threadRef);
            // Unlike chatActive, this is sent whenever a socket exists, with no room check.
            if (socket != null) {
                socket.emit("chat inactive", newRoom. toString());
                if (logEvents) {
                    Log.d(TAG, "Sent event: 'chat inactive', body: " + newRoom.toString());
                }
            }
        }
    }

    @Override
    public void startTyping(int commentId) {
        synchronized(this) {
            if (socket != null) {
                // Both typing events carry this client's uniqueId and the given comment id.
                JSONObject json= convertTypingServerEventToJson(uniqueId,  commentId);
                socket.emit("start typing", json);
                if (logEvents) {
                    Log.d(TAG, "Sent event: 'start typing', body: " + json);
                }
            }
        }
    }

    @Override
    public void stopTyping(int commentId) {
        synchronized(this) {
            if (socket != null) {
                JSONObject json= convertTypingServerEventToJson(uniqueId,  commentId);
                socket.emit("stop typing", json);
                if (logEvents) {
                    Log.d(TAG, "Sent event: 'stop typing', body: " + json);
                }
            }
        }
    }

    @Override
    public void registerListener(CommentListener listener) {
        // Comment listener changes are posted to the main thread, while the other listener sets
        // below change directly on the calling thread.
        mainHandler.post(() -> commentListeners.add(listener));
    }

    @Override
    public void unregisterListener(CommentListener listener) {
        mainHandler.post(() -> commentListeners.remove(listener));
    }

    @Override
    public void registerListener(TypingListener listener) {
        typingListeners.add(listener);
    }

    @Override
    public void unregisterListener(TypingListener listener) {
        typingListeners.remove(listener);
    }

    @Override
    public void registerListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public void unregisterListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    @Override
    public void registerLastReadIdListener(LastReadCommentIdChangeListener listener) {
        lastReadIdListeners.add(listener);
    }

    @Override
    public void unregisterLastReadIdListener(LastReadCommentIdChangeListener listener) {
        lastReadIdListeners.remove(listener);
    }

    private void emitJoinRoom(SocketRoom room) {
        if (socket != null) {
            socket.emit("join room", room.toString());
            if (logEvents) {
                Log.d(TAG,  "Sent event: 'join room', body: " + room.toString());
            }
        }
    }

    private void emitLeaveRoom(SocketRoom room) {
        if (socket != null) {
            socket.emit("leave room", room.toString());
            if (logEvents) {
                Log.d(TAG,  "Sent event: 'leave room', body: " +  room.toString());
            }
        }
    }

    private void notifyStatusChanged(int status) {
        // The status is stored at once, and listeners receive it later on the main thread.
        this.status= status;

        final CmtSocketImpl impl= this;
        mainHandler.post(() -> {
            for(StatusListener listener: impl.statusListeners) {
                listener.onSocketStatusChanged(status);
            }
        });
    }

    private static JSONObject convertTypingServerEventToJson(String uniqueId,  int commentId) {
        JSONObject result= new JSONObject();
        try {
            result.put("uniqueId",  uniqueId);
            result.put("commentId", commentId);
        } catch(JSONException ex) {
            // A failure to build the JSON is logged, and the object is returned with whatever
            // fields were already put.
            Log.e(TAG,  "Failed to convert typing event to JSON", ex);
        }
        return result;
    }

    private void logEvent(Socket socket, String eventName) {
        socket.on(eventName, new LoggedListener(eventName));
    }

    /**
     * When logEvents is on, the handler is wrapped so each event is logged before it is handled.
     */
    private void bindEvent(Socket socket, String eventName, Emitter.Listener listener) {
        if (logEvents) {
            socket.on(eventName, new LoggedListener(eventName,  listener));
        } else {
            socket.on(eventName, listener);
        }
    }

    /**
     * Logs the event name and its first argument, then passes the arguments on to the wrapped
     * handler when one is set.
     */
    private class LoggedListener implements Emitter.Listener {

        private final String eventName;
        private final Emitter.Listener listener;

        private LoggedListener(String eventName) {
            this(eventName, null);
        }

        private LoggedListener(String eventName, Emitter.Listener listener) {
            this.eventName= eventName;
            this.listener= listener;
        }

        @Override
        public void call(Object... args) {
            // Logs "null" when the event arrives with no arguments.
            String argInfo= "null";

            if (args != null && args.length > 0) {
                argInfo= args[0].toString();
            }

            Log.d(TAG, "Received event: '" + eventName + "', body: " + argInfo);

            if (listener != null) {
                listener.call(args);
            }
        }
    }
}
