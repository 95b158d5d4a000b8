/*
 * Gson envelope: a status string, which is matched against success ignoring case, and the payload.
 */
package com.norlavia.android.versiontracker;

import androidx.annotation.Keep;

@Keep
class VersionInfoResponse {

    public String status;

    public VersionData data;

    public VersionInfoResponse() {}
}
