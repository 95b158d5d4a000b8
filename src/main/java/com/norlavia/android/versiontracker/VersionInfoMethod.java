/*
 * Request for the update-rule endpoint. The {appName} and {version} parts of the GET template are
 * filled from the two @Path fields, and the host comes from BaseVersionServiceMethod.
 */
package com.norlavia.android.versiontracker;

import androidx.annotation.Keep;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Path;

@GET("/api/v1/{appName}/android/version/{version}/updaterule")
@Keep
public class VersionInfoMethod extends BaseVersionServiceMethod {

    @Path
    public final String appName;
    @Path
    public final String version;

    // доступ к закрытому конструктору снаружи; маркер не используется
    public VersionInfoMethod(boolean isDev, String appName, String version, ConstructorMarker marker) {
        this(isDev, appName, version);
    }

    /**
     * Private, so callers go through the marker overload. VersionTracker calls it with isDev false
     * and a null marker.
     */
    private VersionInfoMethod(boolean isDev, String appName, String version) {
        super(isDev);
        this.appName = appName;
        this.version = version;
    }
}
