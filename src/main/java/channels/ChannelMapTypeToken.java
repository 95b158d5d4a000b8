package channels;

import com.google.gson.reflect.TypeToken;
import com.norlavia.android.pushclient.migration.v1.PushChannel;

import java.util.Map;

/**
 * The type of the stored push channel map (channel name to channel), for Gson.
 */
public final class ChannelMapTypeToken extends TypeToken<Map<String, PushChannel>> {
}
