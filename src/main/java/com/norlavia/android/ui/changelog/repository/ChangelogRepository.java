/*
 * Loads the bundled changelog: the raw resource is copied into memory in 1 KB chunks, turned into
 * a string and parsed by Gson into ChangeLog entries using ChangelogTypeToken. Read failures are
 * logged and parse failures go to the ErrorReporter. In either case the method still returns a
 * list, which is empty when nothing could be parsed.
 */
package com.norlavia.android.ui.changelog.repository;

import android.text.TextUtils;

import app.di2.ErrorReporter;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import com.google.gson.Gson;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.splash.ChangelogActivity;

import com.google.gson.reflect.TypeToken;

public final class ChangelogRepository {
    public final ChangelogActivity activity;
    public final ErrorReporter errorHandler;

    public ChangelogRepository(ChangelogActivity activity, ErrorReporter ErrorReporter) {
        this.activity = activity;
        this.errorHandler = ErrorReporter;
    }

    public final ArrayList loadChangelogs() {
        ArrayList changeLogs = new ArrayList();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        InputStream inputStream = this.activity.getResources().openRawResource(R.raw.changelog);
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                // read returns -1 at the end of the stream; any other value is the count of bytes
                // just placed in buffer, and only that many are written, so partial reads are
                // kept.
                int length = inputStream.read(buffer);

                if (length == -1) {
                    break;
                }
                result.write(buffer, 0, length);
            }
        } catch (IOException e) {
            String str = e.getMessage();
            SentryLogcatAdapter.e("b", str);
        } finally {
            try {
                // Closing a ByteArrayOutputStream does not discard its bytes, so toString below
                // still works afterwards.
                result.close();
                inputStream.close();
            } catch (IOException e2) {
                String str2 = e2.getMessage();
                SentryLogcatAdapter.e("b", str2);
            }
        }

        // Decoded with the platform default charset.
        String json = result.toString();
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson mapper = new Gson();
                Type token = new ChangelogTypeToken().getType();
                Collection logs = (Collection) mapper.fromJson(json, TypeToken.get(token));

                // If parsing throws, this line is never reached and the list stays empty.
                changeLogs.addAll(logs);
            } catch (Exception e2) {
                this.errorHandler.reportError(e2);
            }
        }
        return changeLogs;
    }
}
