/*
 * Logs a socket connection into a chat thread in the background by passing the thread name, type
 * and socket id to the client's socketLogin and returning its response.
 */
package com.norlavia.android.comments.chat.interact;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.entity.CmtSocketLoginResponse;

public class SocketLoginTask implements BackgroundResult<CmtSocketLoginResponse> {

    private static final String TAG = "SocketLoginTask";

    private final CmtClient client;
    private final String threadName;
    private final String threadType;
    private final String socketId;

    public static String tag(ChatThreadRef ref) {
        return TAG + " " + ref;
    }

    public SocketLoginTask(
        CmtClient client,
        ChatThreadRef ref,
        String socketId)
    {
        this.client = client;
        // Name and type are copied out of the ref here, so reassigning the ref's fields after
        // construction does not change what this task sends.
        this.threadName = ref.name;
        this.threadType = ref.type;
        this.socketId = socketId;
    }

    @Override
    public CmtSocketLoginResponse run() throws Exception {
        return client.socketLogin(threadName, threadType, socketId);
    }
}
