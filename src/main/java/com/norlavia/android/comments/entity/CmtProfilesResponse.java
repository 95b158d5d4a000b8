/*
 * Response that adds an array of profiles of type T to the base success flag and errors.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

@Keep
public class CmtProfilesResponse<T> extends CmtResponse {
    public T[] profiles;
}
