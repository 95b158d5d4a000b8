package app.autoupdate;

import android.content.Context;
import android.content.SharedPreferences;

import app.version.model.DatabaseVersion;

import autoupdate.ContentVersions;

import com.norlavia.android.alrevio.preference.StringPreference;

import downloads.Downloader;

import images.ImageCache;

import java.io.File;
import java.io.IOException;

import kotlinx.serialization.json.Json;

/**
 * Puts the content databases that the auto-update worker downloaded into use at app start (the
 * initializer provider calls it before any database is opened): each downloaded version (papers,
 * rules) has its own database file in the app's databases directory, named by
 * {@link #databaseName}; when that file is there, the downloaded version becomes the used version
 * (the "content_autoupdate_used_*" keys the app's version store reads, so the app opens that file)
 * and its loaded images become the used ones. The files left in the old "content" directory are
 * removed by the initializer before this runs. The parts are kept as the factory hands them in; the
 * initializer reads them back (storage, versions, analytics, context, coroutine scope holder, update
 * state preference, answer shuffle setting).
 */
public final class ContentUpdater {
    public final Object scopeHolder;
    public final Object pagerHolder;
    public final Object contentVersions;
    public final Object contentStorage;
    public final Object imageCache;
    public final Object contentAnalytics;
    public final Object paperDownloader;
    public final Object rulesDownloader;
    public final Object contextSupplier;
    public final Object versionStore;
    public final Object answerShuffleStorage;
    public final Object updateStatePreference;

    public ContentUpdater(Object scopeHolder, Object pagerHolder, Object contentVersions, Object contentStorage,
            Object imageCache, Object contentAnalytics, Object paperDownloader, Object rulesDownloader,
            Object contextSupplier, Object versionStore, Object answerShuffleStorage, Object updateStatePreference) {
        this.scopeHolder = scopeHolder;
        this.pagerHolder = pagerHolder;
        this.contentVersions = contentVersions;
        this.contentStorage = contentStorage;
        this.imageCache = imageCache;
        this.contentAnalytics = contentAnalytics;
        this.paperDownloader = paperDownloader;
        this.rulesDownloader = rulesDownloader;
        this.contextSupplier = contextSupplier;
        this.versionStore = versionStore;
        this.answerShuffleStorage = answerShuffleStorage;
        this.updateStatePreference = updateStatePreference;
    }

    /**
     * The database file name of one content version ("paper" or "rules" prefix); the downloader,
     * this updater and the database opener all name the file so.
     */
    public static String databaseName(String prefix, long version) {
        return prefix + "_" + version + ".db";
    }

    /** Puts a downloaded rules database into use; false when none was downloaded. */
    public boolean copyRulesContent() throws IOException {
        ContentVersions versions = (ContentVersions) contentVersions;
        return useDownloaded((Downloader) rulesDownloader, versions.version.preference, versions.version.json,
                "content_autoupdate_used_rules_db_versions");
    }

    /** Puts a downloaded papers database into use; false when none was downloaded. */
    public boolean copyPaperContent() throws IOException {
        ContentVersions versions = (ContentVersions) contentVersions;
        return useDownloaded((Downloader) paperDownloader, versions.versionCode.preference,
                versions.versionCode.json, "content_autoupdate_used_paper_db_versions");
    }

    private boolean useDownloaded(Downloader downloader, StringPreference downloadedVersion, Json json,
            String usedVersionKey) throws IOException {
        String versionJson = downloadedVersion.get(null);
        if (versionJson == null || "null".equals(versionJson)) {
            return false;
        }
        DatabaseVersion version = (DatabaseVersion) json.decodeFromString(DatabaseVersion.Companion.serializer(), versionJson);
        Context context = ((app.provider.ContextSupplier) contextSupplier).context;
        File database = context.getDatabasePath(databaseName(downloader.prefix, version.version));
        if (!database.exists()) {
            throw new IOException("downloaded " + downloader.prefix + " database is missing: " + database.getName());
        }
        ((ImageCache) imageCache).useLoadedImages(downloader.prefix);
        SharedPreferences preferences = ((versions.VersionStore) versionStore).prefs;
        preferences.edit().putString(usedVersionKey, versionJson).apply();
        downloadedVersion.set("null");
        return true;
    }

}
