/*
 * Describes a POST to /unsubscribe/{channel}, filling the channel path segment with the set of
 * channels joined by joinChannels; it takes no purge flag.
 */
package com.norlavia.android.pushclient.api;

import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Path;

import java.util.Set;

@POST("/unsubscribe/{channel}")
public class UnsubscribeMethod extends PushMethod {

    @Path("channel")
    private final String channel;

    public UnsubscribeMethod(String url, Set<String> channels) {
        super(url);
        this.channel =  joinChannels(channels);
    }
}
