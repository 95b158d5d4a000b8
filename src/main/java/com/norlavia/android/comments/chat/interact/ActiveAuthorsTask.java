/*
 * Fetches, off the main thread, up to a given number of author profiles that have posted in one
 * chat thread. The thread's type and name are read from the ref provider when run executes, not
 * when the task is built. The profile class lets the client return the caller's own CmtProfile
 * subtype.
 */
package com.norlavia.android.comments.chat.interact;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.entity.CmtProfile;

/**
 * @noinspection UnusedDeclaration
 */
public class ActiveAuthorsTask<P extends CmtProfile> implements BackgroundResult<P[]> {

    private static final String TAG = "ActiveAuthorsTask";

    public static final int AUTHORS_LIMIT = 50;

    private final CmtClient                   cmtClient;
    private final ChatThreadRefProvider       threadProvider;
    private final Class<P>                    profileType;

    private final int authorsLimit;

    /**
     * Tag text is TAG, a space, then the provider's own tag, so tags for two providers differ
     * whenever the providers' tags differ.
     */
    public static String tag(ChatThreadRefProvider provider) {
        return TAG + " " + provider.getTag();
    }

    public static String tag(ChatThreadRef ref) {
        return TAG + " " + ref;
    }

    public ActiveAuthorsTask(
        CmtClient cmtClient,
        ChatThreadRefProvider threadProvider,
        Class<P> profileType,
        int authorsLimit)
    {
        this.cmtClient = cmtClient;
        this.threadProvider = threadProvider;
        this.profileType = profileType;
        this.authorsLimit = authorsLimit;
    }

    @Override
    public P[] run() throws Exception {
        // getRef is called once for the type and once for the name, so both come from the provider
        // at the moment of the request; the limit is passed through unchanged.
        return cmtClient.authorsInThread(
            profileType,
            threadProvider.getRef().type,
            threadProvider.getRef().name,
            authorsLimit);
    }
}
