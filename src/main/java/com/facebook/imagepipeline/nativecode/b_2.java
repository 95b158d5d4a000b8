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

    /**
     * The metrics bucket records DAO's "take all" (app.dispatch2.SwitchHolder kind 0 over the
     * ZenbebexDatabase_Impl; the caller holds the transaction): every row of bucket_records as a
     * ZenbebexBucketRecordEntity (bucket_measure read back from the JSON the insertion adapter wrote,
     * with the same Gson), handed to {@code block}; then the table is emptied with the DAO's delete
     * query, so a record is sent once.
     */
    public static void E(app.dispatch2.SwitchHolder dao, kotlin.jvm.functions.Function1 block) {
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) dao.primary;
        java.util.ArrayList<com.norlavia.android.metrics.analytics.zenbebex.timeseries.grouped.ZenbebexBucketRecordEntity> records =
                new java.util.ArrayList<>();
        android.database.Cursor cursor = database.query(
                new androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM bucket_records"));
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("metric_name");
            int versionIndex = cursor.getColumnIndexOrThrow("app_version");
            int measureIndex = cursor.getColumnIndexOrThrow("bucket_measure");
            int idIndex = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                com.norlavia.android.metrics.analytics.zenbebex.timeseries.BucketMeasure measure =
                        metrics.Defaults.sharedInstance.fromJson(cursor.getString(measureIndex),
                                com.norlavia.android.metrics.analytics.zenbebex.timeseries.BucketMeasure.class);
                com.norlavia.android.metrics.analytics.zenbebex.timeseries.grouped.ZenbebexBucketRecordEntity record =
                        new com.norlavia.android.metrics.analytics.zenbebex.timeseries.grouped.ZenbebexBucketRecordEntity(
                                cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                                cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex),
                                measure);
                record.setId(cursor.getLong(idIndex));
                records.add(record);
            }
        } finally {
            cursor.close();
        }
        block.invoke(records);
        androidx.room.SharedSQLiteStatement delete = (androidx.room.SharedSQLiteStatement) dao.tertiary;
        androidx.sqlite.db.SupportSQLiteStatement statement = delete.acquire();
        try {
            statement.executeUpdateDelete();
        } finally {
            delete.release(statement);
        }
    }
}
