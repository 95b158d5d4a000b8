package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Server reply to a comments request: a page of comments and the id to continue from.
 */
@Keep
public class CmtFetchResponse<T> extends CmtResponse {
    public List<T> comments;
    public Integer nextCommentId;
}
