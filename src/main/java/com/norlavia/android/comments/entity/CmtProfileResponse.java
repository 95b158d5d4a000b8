/*
 * Response that adds one profile of generic type T to the base success flag and errors.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

@Keep
public class CmtProfileResponse<T> extends CmtResponse {
    public T profile;
}
