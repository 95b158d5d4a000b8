/*
 * Response to an image upload that carries one image of type T plus the base fields.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

@Keep
public class CmtUploadImageResponse<T> extends CmtResponse {
    public T image;
}
