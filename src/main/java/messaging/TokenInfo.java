/*
 * Serializes a token with its app version and creation time as a JSON object, and parses it back.
 * decode returns null for empty input or malformed JSON, and treats any text not starting with "{"
 * as a bare token with timestamp 0 and no version.
 */
package messaging;

import android.text.TextUtils;

import io.sentry.android.core.g0_2;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {
    /**
     * Seven days, which is 604,800,000 ms.
     */
    public static final long tokenExpiryMillis = TimeUnit.DAYS.toMillis(7);
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenInfo(String str, long j2, String str2) {
        this.token = str;
        this.appVersion = str2;
        this.timestamp = j2;
    }

    public static String encode(String str, long j2, String str2) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("token", str);
            jSONObject.put("appVersion", str2);
            jSONObject.put("timestamp", j2);
            return jSONObject.toString();
        } catch (JSONException e) {
            // Errors are logged and null is returned instead of an exception being thrown, so
            // callers must handle a null result.
            g0_2.p("FirebaseMessaging", "Failed to encode token: " + e);
            return null;
        }
    }

    public static TokenInfo decode(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (!str.startsWith("{")) {
            return new TokenInfo(str, 0L, null);
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            return new TokenInfo(jSONObject.getString("token"), jSONObject.getLong("timestamp"), jSONObject.getString("appVersion"));
        } catch (JSONException e) {
            g0_2.p("FirebaseMessaging", "Failed to parse token: " + e);
            return null;
        }
    }

}
