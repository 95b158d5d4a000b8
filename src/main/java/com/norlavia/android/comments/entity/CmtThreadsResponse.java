/*
 * Response carrying an array of threads of type T plus the base success flag and errors.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

@Keep
public class CmtThreadsResponse<T> extends CmtResponse {
    public T[] threads;
}
