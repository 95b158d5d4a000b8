/*
 * Provides the push token for the "hms" push system. getToken2 first returns a non-blank token
 * stored in preferences under "key". Without one, it asks HmsInstanceId for a token with scope
 * "HCM" and returns null when that comes back null or blank. register only appends config holders
 * to a copy-on-write list.
 */
package pushtoken;

import android.content.Context;
import android.content.SharedPreferences;

import app.migration3.PreferenceStore;
import app.push3.PushSystem;
import app.pushsync.ConfigHolder;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import hmsconfig.HmsConfigReader;

import text.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import runtime.Intrinsics;

public final class HmsTokenProvider implements PushSystem {
    public final Context context;
    public final PreferenceStore preferences;
    /**
     * Holds holders added by register, with no check for duplicates.
     */
    public final CopyOnWriteArrayList listeners;

    public HmsTokenProvider(Context context2, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(context2, "context");
        context = context2;
        preferences = preferenceStore;
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void register(ConfigHolder configHolder) {
        listeners.add(configHolder);
    }

    @Override
    public final String getToken2() throws ApiException {
        String str;
        PreferenceStore preferenceStore = preferences;
        SharedPreferences sharedPreferences = preferenceStore.sharedPreferences;
        // The contains check makes a missing key give null rather than the "" default.
        if (sharedPreferences.contains("key")) {
            str = sharedPreferences.getString("key", "");
        } else {
            str = null;
        }
        if (str != null && !StringUtils.isBlank(str)) {
            return str;
        }
        Context baseContext = context;
        new HmsConfigReader(baseContext, null, new HashMap(), new ArrayList()).getString("client/app_id");
        // An ApiException from this call propagates to the caller, as the throws clause declares.
        String token = HmsInstanceId.getInstance(baseContext).getToken("HCM");
        if (token == null || StringUtils.isBlank(token)) {
            return null;
        }
        return token;
    }

    @Override
    public final String getId() {
        return "hms";
    }

    @Override
    public final String toString() {
        return "hms";
    }
}
