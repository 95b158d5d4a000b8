/*
 * Gson type token describing a HashMap from String keys to PushChannel values.
 */
package push.channels;

import com.norlavia.android.pushclient.migration.v1.PushChannel;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class PushChannelMapToken extends TypeToken<HashMap<String, PushChannel>> {
}
