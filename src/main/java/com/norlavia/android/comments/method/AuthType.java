/*
 * Selects where BaseMethod puts a token: the access_token query or the Authorization header.
 */
package com.norlavia.android.comments.method;

public enum AuthType {
    OAUTH,
    OPEN_ID
}
