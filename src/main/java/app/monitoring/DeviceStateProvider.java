/*
 * Collects device state attributes for error reports into one mutable map: the experiment session
 * state, the time since app start and the storage figures from StorageInfoProvider. The session is
 * read through the factory's primaryLazy, which must be a ValueSupplier whose value is a Session.
 */
package app.monitoring;

import android.os.SystemClock;

import app.links.ValueSupplier;

import collections.MapUtils;

import experiments.Session;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.mibevia.pdd.android.app.core.App;

import kotlin.Pair;

public final class DeviceStateProvider {

    public final ComponentFactory component;

    public DeviceStateProvider(ComponentFactory componentFactory) {
        this.component = componentFactory;
    }

    public Map collectStateAttributes() {
        ComponentFactory componentFactory = component;
        Map attributes = MapUtils.mutableMapOf(new Pair[]{
                new Pair("abt.state", ((Session) ((ValueSupplier) componentFactory.primaryLazy).provide()).getState().asMap()),
                new Pair("device.uptime", getDeviceUptime())
        });
        // The eight storage keys all differ from the two keys above, so the merge adds entries
        // without overwriting any.
        for (Map.Entry entry : (Set<Map.Entry>) new StorageInfoProvider(0, componentFactory.app).getStorageStats().entrySet()) {
            attributes.put(entry.getKey(), entry.getValue());
        }
        return attributes;
    }

    // Time since app start as "D Days H Hours M Min S Sec", leading zero parts omitted
    private String getDeviceUptime() {
        App instance = App.instance;
        long uptime = 0;
        // With no App instance the uptime stays 0 and the result is "0 Sec".
        if (instance != null) {
            uptime = SystemClock.elapsedRealtime() - instance.startTime;
        }
        StringBuilder builder = new StringBuilder(64);
        if (uptime < 0) throw new IllegalArgumentException("Duration must be greater than zero!");
        // Example: 90061000 ms gives 1 day, the remaining 3661000 gives 1 hour, 61000 gives 1
        // minute and 1000 gives 1 second, so the text is "1 Days 1 Hours 1 Min 1 Sec". Zero parts
        // in the middle are skipped too, so 86405000 ms gives "1 Days 5 Sec".
        long days = uptime / 86400000;
        uptime -= TimeUnit.DAYS.toMillis(days);
        long hours = uptime / 3600000;
        long afterHours = uptime - TimeUnit.HOURS.toMillis(hours);
        long minutes = afterHours / 60000;
        long afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes);
        if (days > 0) builder.append(days).append(" Days ");
        if (hours > 0) builder.append(hours).append(" Hours ");
        if (minutes > 0) builder.append(minutes).append(" Min ");
        // Seconds are always printed and are truncated, so 1999 ms left over shows as 1 Sec.
        builder.append(afterMinutes / 1000).append(" Sec");
        return builder.toString();
    }
}
