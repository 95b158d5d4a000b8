/*
 * Creates socket login tasks that all share one client, so callers only supply the thread ref and
 * socket id for each login.
 */
package com.norlavia.android.comments.chat.interact;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.client.CmtClient;

public class SocketLoginTaskFactory {
    private final CmtClient cmtClient;

    public SocketLoginTaskFactory(CmtClient cmtClient) {
        this.cmtClient = cmtClient;
    }

    public SocketLoginTask create(
        ChatThreadRef ref,
        String socketId)
    {
        return new SocketLoginTask(this.cmtClient, ref, socketId);
    }
}
