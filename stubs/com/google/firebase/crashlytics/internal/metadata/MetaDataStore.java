package com.google.firebase.crashlytics.internal.metadata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for firebase-crashlytics's MetaDataStore (library not served): writes a session's keys
 * as a JSON object to {@code <root>/<sessionId>/keys} (or {@code internal-keys}).
 */
public class MetaDataStore {

    private final File root;

    public MetaDataStore(File root) {
        this.root = root;
    }

    public File getKeysFileForSession(String sessionId, boolean isInternal) {
        return new File(new File(root, sessionId), isInternal ? "internal-keys" : "keys");
    }

    public void writeKeyData(String sessionId, Map<String, String> keyData, boolean isInternal) {
        File file = getKeysFileForSession(sessionId, isInternal);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        String json = new JSONObject(keyData).toString();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(json);
            writer.flush();
        } catch (IOException e) {
            // As in the library: a failed write is logged and the keys stay in memory.
            android.util.Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
        }
    }
}
