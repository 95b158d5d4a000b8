/*
 * Common base for API responses, holding a success flag and an array of CmtError entries.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.norlavia.android.comments.exception.CmtError;

@Keep
public class CmtResponse {
    public boolean success;
    public CmtError[] error;
}
