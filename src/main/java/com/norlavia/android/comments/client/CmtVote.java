/*
 * FOR and AGAINST, the two directions a comment vote can take.
 */
package com.norlavia.android.comments.client;

public enum CmtVote {
    FOR,
    AGAINST
}
