/*
 * Looks up config values by slash path, first in the overrides map and then in the asset file,
 * which is parsed once and cached. Each path segment but the last steps into a nested JSON object,
 * and the last one names the value. Any missing step gives null.
 */
package hmsconfig;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Reads the Huawei services config (assets/agconnect-services.json): values by slash path, e.g.
 * "client/app_id"; values given in {@code overrides} win over the file.
 */
public final class HmsConfigReader {

    public final Context context;
    public final String packageName;
    public final Map<String, String> overrides;
    public final List<Object> resources;
    /**
     * The parsed file stays null until a read succeeds, so a failed read is tried again on the
     * next lookup.
     */
    private JSONObject config;

    public HmsConfigReader(Context context, String packageName, Map<String, String> overrides, List<Object> resources) {
        this.context = context;
        this.packageName = packageName;
        this.overrides = overrides;
        this.resources = resources;
    }

    /** The value at the path, or null when the file or the value is missing. */
    public String getString(String path) {
        String override = overrides.get(path);
        if (override != null) {
            return override;
        }
        JSONObject node = load();
        if (node == null) {
            return null;
        }
        // For example, "client/app_id" splits into "client" and "app_id": the loop steps into
        // "client", then reads "app_id" there.
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            node = node.optJSONObject(parts[i]);
            if (node == null) {
                return null;
            }
        }
        Object value = node.opt(parts[parts.length - 1]);
        // A JSON null counts as missing; numbers and booleans come back as their text.
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }

    private synchronized JSONObject load() {
        if (config == null) {
            try (InputStream in = context.getAssets().open("agconnect-services.json")) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // The asset's bytes are decoded as UTF-8.
                config = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                return null;
            }
        }
        return config;
    }
}
