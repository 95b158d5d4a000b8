package com.norlavia.android.comments.client.where;

/**
 * Filter of a comments query.
 */
public class CommentsWhere extends CmtWhere<CommentsWhere> {

    public CommentsWhere byThreadType(String threadType) {
        return put("threadType", threadType);
    }

    public CommentsWhere byThreadName(String threadName) {
        return put("threadName", threadName);
    }
}
