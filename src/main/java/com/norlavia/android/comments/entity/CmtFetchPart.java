package com.norlavia.android.comments.entity;

import java.util.List;

/**
 * One loaded page of comments and the id to continue from; a null id means no older comments are
 * left.
 */
public class CmtFetchPart<T> {
    public final List<T> comments;
    public final Integer nextCommentId;

    public CmtFetchPart(List<T> comments, Integer nextCommentId) {
        this.comments = comments;
        this.nextCommentId = nextCommentId;
    }
}
