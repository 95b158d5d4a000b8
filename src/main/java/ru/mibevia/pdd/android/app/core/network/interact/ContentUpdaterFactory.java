package ru.mibevia.pdd.android.app.core.network.interact;

import app.autoupdate.ContentUpdater;
import app.prefs.EnumPreference;
import app.provider.ContextSupplier;
import app.shared.SlotHolder;

import answers.AnswerShuffleStorage;

import autoupdate.ContentStorage;
import autoupdate.ContentVersions;

import contentanalytics.ContentAnalytics;

import downloads.Downloader;

import images.ImageCache;

import pager.PagerHolder;

import storage.PreferenceWrapper;

import updatestate.DatabaseUpdateState;

import versions.VersionStore;

/**
 * Builds the content updater from the content component's parts; the database update state
 * ("content_autoupdate_database_update_state", NO_UPDATE until an update is applied) is kept in
 * the content storage's preferences.
 */
public final class ContentUpdaterFactory {

    private ContentUpdaterFactory() {
    }

    public static ContentUpdater create(SlotHolder scopeHolder, PagerHolder pagerHolder, ContentVersions versions,
            ContentStorage storage, ImageCache imageCache, ContentAnalytics analytics, Downloader paperDownloader,
            Downloader rulesDownloader, ContextSupplier contextSupplier, VersionStore versionStore,
            AnswerShuffleStorage answerShuffleStorage) {
        EnumPreference updateState = new EnumPreference(storage.preferences, "content_autoupdate_database_update_state",
                DatabaseUpdateState.class, DatabaseUpdateState.NO_UPDATE);
        return new ContentUpdater(scopeHolder, pagerHolder, versions, storage, imageCache, analytics, paperDownloader,
                rulesDownloader, contextSupplier, versionStore, answerShuffleStorage, new PreferenceWrapper(updateState));
    }
}
