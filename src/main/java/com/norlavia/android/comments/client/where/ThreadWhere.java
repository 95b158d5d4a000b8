package com.norlavia.android.comments.client.where;

/**
 * Filter of a threads query.
 */
public class ThreadWhere extends CmtWhere<ThreadWhere> {

    public ThreadWhere byTypeAndName(String type, String name) {
        return put("type", type).put("name", name);
    }
}
