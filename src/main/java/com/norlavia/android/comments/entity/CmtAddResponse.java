package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

/**
 * Server reply to a new comment: the comment as saved.
 */
@Keep
public class CmtAddResponse<T> extends CmtResponse {
    public T comment;
}
