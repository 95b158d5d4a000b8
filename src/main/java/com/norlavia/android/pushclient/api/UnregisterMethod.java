/*
 * Describes a POST to /unregister against the given url, with no parameters.
 */
package com.norlavia.android.pushclient.api;

import com.norlavia.android.httpbox.annotation.POST;

@POST("/unregister")
public class UnregisterMethod extends PushMethod {

    public UnregisterMethod(String url) {
        super(url);
    }

}
