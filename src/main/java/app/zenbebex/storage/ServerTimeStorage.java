/*
 * Keeps five server-time values in one SharedPreferences instance, each under its own key: an
 * offset, send and receive times, a parsed server time, all as Long, and the original server time
 * as a String. The constructor builds one preference per key and wraps each in a ComponentWrapper.
 * The $$delegatedProperties array lists the matching property references in the same order, and
 * each entry is null-checked before its preference is built.
 */
package app.zenbebex.storage;

import android.content.SharedPreferences;

import internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.prefs.DialogState;

import kotlin.reflect.KProperty;

import util.HashUtils;

import app.interop.ComponentWrapper;

public final class ServerTimeStorage {
    public final SharedPreferences preferences;
    public final ComponentWrapper offset;
    public final ComponentWrapper sendRequestTime;
    public final ComponentWrapper receiveResponseTime;
    public final ComponentWrapper parsedServerTime;
    public final ComponentWrapper originalServerTime;
    /**
     * Order must match the constructor's indexes. Index 1, sendRequestTime, comes from a different
     * factory call than the four PropertyReference1Impl entries, which are read-only references.
     */
    public static final KProperty[] $$delegatedProperties = {
            new PropertyReference1Impl(ServerTimeStorage.class, "offset", "getOffset()Ljava/lang/Long;", 0),
            HashUtils.mutableProperty(runtime.Reflection.factory, ServerTimeStorage.class, "sendRequestTime", "getSendRequestTime()Ljava/lang/Long;"),
            new PropertyReference1Impl(ServerTimeStorage.class, "receiveResponseTime", "getReceiveResponseTime()Ljava/lang/Long;", 0),
            new PropertyReference1Impl(ServerTimeStorage.class, "parsedServerTime", "getParsedServerTime()Ljava/lang/Long;", 0),
            new PropertyReference1Impl(ServerTimeStorage.class, "originalServerTime", "getOriginalServerTime()Ljava/lang/String;", 0)};

    public ServerTimeStorage(SharedPreferences preferences) {
        this.preferences = preferences;
        KProperty[] properties = ServerTimeStorage.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(properties[0], "<unused var>");
        // These key strings are what is stored in the preferences file. Renaming one would leave
        // values saved under the old key unread.
        this.offset = new ComponentWrapper(11, new DialogState(Reflection.getOrCreateKotlinClass(Long.class), "server_time_offset", null, preferences).build());
        Intrinsics.checkNotNullParameter(properties[1], "<unused var>");
        this.sendRequestTime = new ComponentWrapper(11, new DialogState(Reflection.getOrCreateKotlinClass(Long.class), "send_time", null, preferences).build());
        Intrinsics.checkNotNullParameter(properties[2], "<unused var>");
        this.receiveResponseTime = new ComponentWrapper(11, new DialogState(Reflection.getOrCreateKotlinClass(Long.class), "receive_time", null, preferences).build());
        Intrinsics.checkNotNullParameter(properties[3], "<unused var>");
        this.parsedServerTime = new ComponentWrapper(11, new DialogState(Reflection.getOrCreateKotlinClass(Long.class), "server_time", null, preferences).build());
        Intrinsics.checkNotNullParameter(properties[4], "<unused var>");
        // Only originalServerTime is typed String; the other four are Long, so the stored value
        // type depends on the key.
        this.originalServerTime = new ComponentWrapper(11, new DialogState(Reflection.getOrCreateKotlinClass(String.class), "original_server_time", null, preferences).build());
    }
}
