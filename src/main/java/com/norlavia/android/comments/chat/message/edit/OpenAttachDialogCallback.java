/*
 * A single-method callback that receives a width and a height on opening.
 */
package com.norlavia.android.comments.chat.message.edit;

public interface OpenAttachDialogCallback {

    void onOpen(int width, int height);

}
