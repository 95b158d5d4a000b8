/*
 * Callback for transfer progress, given the amount transferred and the total.
 */
package com.norlavia.android.comments.client;

public interface CmtProgressListener {

    void transferred(long transferred, long total);

}
