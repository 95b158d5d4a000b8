/*
 * Builds the POST to /subscribe/{channel}: the channel path segment is the collection joined by
 * joinChannels, and purge_channels is 1 when purgePending is true and null otherwise.
 */
package com.norlavia.android.pushclient.api;

import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Path;
import com.norlavia.android.httpbox.annotation.Query;

import java.util.Collection;

@POST("/subscribe/{channel}")
public class SubscribeMethod extends PushMethod {

    @Path("channel")
    private final String channel;

    @Query("purge_channels")
    private final Integer purgeChannels;


    public SubscribeMethod(String url, Collection<String> channels, boolean purgePending) {
        super(url);
        this.channel = joinChannels(channels);
        purgeChannels = purgePending ? 1 : null;
    }
}
