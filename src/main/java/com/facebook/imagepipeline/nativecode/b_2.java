package com.facebook.imagepipeline.nativecode;

import android.util.Log;
import io.sentry.util.FileUtils;
import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Short name for a merged static facade: kotlinx-serialization's BuiltinSerializersKt, Okio's stream
 * helpers, Sentry's FileUtils, the install-referrer log helpers and Kotlin's lowercase(). Each member hands on to the real one.
 */
public final class b_2 {

    /** Holder of the image cache provider that ImageCacheProvider sets up. */
    public static Object c;

    private b_2() {
    }

    /** Install-referrer verbose log (InstallReferrerCommons.logVerbose with its tag). */
    public static void A(String message) {
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    /** Install-referrer warning log (InstallReferrerCommons.logWarn with its tag). */
    public static void B(String message) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", message);
        }
    }

    /** Kotlin's String.lowercase(): lower case in the root locale. */
    public static String D(String text) {
        String lowered = text.toLowerCase(Locale.ROOT);
        return lowered;
    }

    /** Okio source(inputStream). */
    public static Source M(InputStream inputStream) {
        return Okio.source(inputStream);
    }

    /** ListSerializer(elementSerializer). */
    public static KSerializer a(KSerializer elementSerializer) {
        return BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    /** Okio buffer(sink). */
    public static BufferedSink c(Sink sink) {
        return Okio.buffer(sink);
    }

    /** Okio buffer(source). */
    public static BufferedSource d(Source source) {
        return Okio.buffer(source);
    }

    /** Sentry FileUtils.deleteRecursively(file). */
    public static boolean h(File file) {
        return FileUtils.deleteRecursively(file);
    }

    /** getNullable(serializer). */
    public static KSerializer q(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
