/*
 * Returns the author count of one chat thread, preferring a cached value over a network lookup.
 * run first asks the cache for an actual count. On a miss it asks the client for at most one
 * thread matching the ref's type and name, stores that thread's authorsCount in the cache and
 * returns it. When no thread matches, the task fails with an exception.
 */
package com.norlavia.android.comments.chat.interact;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.chat.cache.ThreadAuthorsCache;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.client.where.ThreadWhere;
import com.norlavia.android.comments.entity.CmtThread;

/**
 * Получение количества авторов треда.
 * Использует запрос {@link CmtClient#findThread(Class, ThreadWhere, int)}, который по ref'у находит треды,
 * и берёт из найденного треда authorsCount.
 */
public class FindThreadTask implements BackgroundResult<Integer> {
    private static final String TAG = "FindThreadTask";

    private final CmtClient                 cmtClient;
    private final ThreadAuthorsCache        cache;
    private final ChatThreadRefProvider     threadRefProvider;

    public static String tag(ChatThreadRefProvider refProvider) {
        return TAG + " " + refProvider.getTag();
    }

    public FindThreadTask(
        CmtClient cmtClient,
        ThreadAuthorsCache cache,
        ChatThreadRefProvider threadRefProvider)
    {
        this.cmtClient = cmtClient;
        this.cache = cache;
        this.threadRefProvider = threadRefProvider;
    }

    @Override
    public Integer run() throws Exception {
        // A null from the cache is the miss signal; any non-null value, zero included, is returned
        // without a request.
        Integer actualAuthorsCount = cache.getActualAuthorsCount(this.threadRefProvider);
        if (actualAuthorsCount != null) {
            return actualAuthorsCount;
        }

        ThreadWhere where = new ThreadWhere()
            .byTypeAndName(threadRefProvider.getRef().type, threadRefProvider.getRef().name);

        CmtThread[] thread = this.cmtClient.findThread(CmtThread.class, where, 1);

        // The query limit is 1, so exactly one thread is the only success case; an empty array
        // falls through to the exception below.
        if (thread.length == 1) {
            cache.putAuthorsCount(this.threadRefProvider, thread[0].authorsCount);
            return thread[0].authorsCount;
        }

        throw new Exception("Cant find thread by this thread ref");
    }

    public ChatThreadRefProvider getThreadRefProvider() {
        return threadRefProvider;
    }
}
