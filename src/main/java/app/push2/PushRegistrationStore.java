/*
 * Persists one push registration in a SharedPreferences file and rebuilds it on load. The Context
 * constructor uses a marker file in the no-backup directory to detect preferences restored from a
 * backup, and wipes them. saveRegistration writes the token, the push system, the credential
 * fields and the channels in one commit. loadRegistration reads these values back, picks the
 * credential type from the stored provider name, and returns null if any required piece is
 * missing. The three state methods are synchronized on the store, so a load never sees half of a
 * save.
 */
package app.push2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.push3.PushConfig;
import app.push3.PushToken;

import app.auth3.AnonymousAuth;
import app.auth3.BazaOAuth;
import app.auth3.BazaOpenId;
import app.auth3.CmtAuth;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import network.response.BaseController;

import xq.Intrinsics;

public final class PushRegistrationStore {
    public final SharedPreferences prefs;

    public PushRegistrationStore(SharedPreferences preferences) {
        this.prefs = preferences;
    }

    public PushRegistrationStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.prefs = sharedPreferences;
        File baseDir = context.getNoBackupFilesDir();
        File waterMarkFile = new File(baseDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means this install already ran the restore check, so stored state is
        // kept.
        if (waterMarkFile.exists()) {
            return;
        }
        try {
            // createNewFile returns true only when this call created the marker. Android does not
            // back up the no-backup directory, so data already present in the preferences file at
            // that point came from a restore.
            if (waterMarkFile.createNewFile() && !this.prefs.getAll().isEmpty()) {
                Log.i("FirebaseMessaging", "App restored, clearing state");
                clearState();
            }
        } catch (IOException e2) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e2.getMessage());
            }
        }
    }

    public final synchronized void clearState() {
        // commit writes synchronously, so the wipe reaches disk before the constructor returns.
        this.prefs.edit().clear().commit();
    }

    public final synchronized PushRegistrationData loadRegistration() {
        PushToken token;
        String token2 = this.prefs.getString("token", null);
        String systemId = this.prefs.getString("system_id", null);
        boolean isDev = this.prefs.getBoolean("system_is_dev", false);
        // Both token and system_id are needed to build the PushToken; a missing token or system_id
        // yields null.
        if (token2 != null) {
            if (systemId == null) {
                return null;
            }
            token = new PushToken(token2, new PushConfig(systemId, isDev));
            String email = this.prefs.getString("auth_provider", null);
            String password = this.prefs.getString("auth_token", null);
            String key = this.prefs.getString("ring", null);
            String deviceName = this.prefs.getString("device_id", null);
            Set<String> topics = this.prefs.getStringSet("channels", null);
            // The provider, ring, device_id and channels keys are all required. auth_token may be
            // absent only for ANON, which the next check enforces.
            if (email != null && key != null && topics != null && deviceName != null) {
                if (!email.equals("ANON") && password == null) {
                    return null;
                }
                BaseController credentials;
                // For example, provider CMT with an auth_token gives CmtAuth(auth_token, ring,
                // device_id). BAZA also reads norlavia_id, and BAZA_OAUTH gives BazaOAuth. ANON
                // uses only ring and device_id. Any other provider name returns null.
                switch (email) {
                    case "CMT":
                        Intrinsics.b(password);
                        credentials = new CmtAuth(password, key, deviceName);
                        break;
                    case "ANON":
                        credentials = new AnonymousAuth(key, deviceName);
                        break;
                    case "BAZA":
                        // A missing norlavia_id is read as -1.
                        int i2 = this.prefs.getInt("norlavia_id", -1);
                        Intrinsics.b(password);
                        credentials = new BazaOpenId(password, key, deviceName, i2);
                        break;
                    case "BAZA_OAUTH":
                        Intrinsics.b(password);
                        credentials = new BazaOAuth(password, key, deviceName);
                        break;
                    default:
                        return null;
                }
                return new PushRegistrationData(credentials, token, topics);
            }
            return null;
        }
        return null;
    }

    public final synchronized void saveRegistration(BaseController credentials, PushToken token, Set<String> topics) {
        SharedPreferences.Editor edit = this.prefs.edit();
        Intrinsics.d(edit, "edit(...)");
        // The provider name comes from credentials.attachment and must be one of the names that
        // loadRegistration's switch accepts. getTitle, getName and getKey fill auth_token, ring
        // and device_id, the values that load passes back to the credential constructors.
        edit.putString("token", token.value).putString("system_id", token.config.pushSystemId).putBoolean("system_is_dev", token.config.isDev).putString("auth_provider", (String) credentials.attachment).putString("auth_token", credentials.getTitle()).putString("ring", credentials.getName()).putString("device_id", credentials.getKey()).putStringSet("channels", topics);
        // Only BazaOpenId writes norlavia_id. Saving other types leaves any earlier value in
        // place, and load reads it only for the BAZA provider.
        if (credentials instanceof BazaOpenId) {
            edit.putInt("norlavia_id", ((BazaOpenId) credentials).norlaviaId);
        }
        // commit is synchronous and applies all the keys together, so a later load sees either all
        // of this save or none of it.
        edit.commit();
    }
}
