package marathon.ui;

import analytics.TrainingResultAnalytics;
import answers.AnswerShuffleStorage;
import app.monitoring.StorageInfoProvider;
import app.paper.ActivityHost;
import app.shared.SlotHolder;
import app.sync.DelegatingAdapter;
import app.version.model.DatabaseVersion;
import calribex.presenter.StorageManager;
import pager.PagerHolder;
import versions.DownloadedVersionStorage;
import versions.UsedVersionStorage;

/**
 * The content data syncer BackgroundTaskHelper.createDataSyncer builds (the R8 name is a marathon screen's):
 * it holds the content update's collaborators and switches the app to a downloaded content version
 * ({@link #applyDownloadedVersion}): the papers' and rules' old content is cleared, the downloaded version becomes
 * the used one and the pending record is removed.
 */
public final class MarathonScreen {

    public final SlotHolder asyncBag;
    public final PagerHolder eventsRepository;
    public final UsedVersionStorage usedVersionStorage;
    public final DownloadedVersionStorage downloadedVersionStorage;
    public final StorageInfoProvider storageInfoProvider;
    public final TrainingResultAnalytics analyticsController;
    public final StorageManager paperStorageManager;
    public final StorageManager rulesStorageManager;
    public final ActivityHost activityHost;
    public final DelegatingAdapter successfulUpdateStorage;
    public final AnswerShuffleStorage badgeStorage;

    public MarathonScreen(SlotHolder asyncBag, PagerHolder eventsRepository, UsedVersionStorage usedVersionStorage,
            DownloadedVersionStorage downloadedVersionStorage, StorageInfoProvider storageInfoProvider,
            TrainingResultAnalytics analyticsController, StorageManager paperStorageManager,
            StorageManager rulesStorageManager, ActivityHost activityHost, DelegatingAdapter successfulUpdateStorage,
            AnswerShuffleStorage badgeStorage) {
        this.asyncBag = asyncBag;
        this.eventsRepository = eventsRepository;
        this.usedVersionStorage = usedVersionStorage;
        this.downloadedVersionStorage = downloadedVersionStorage;
        this.storageInfoProvider = storageInfoProvider;
        this.analyticsController = analyticsController;
        this.paperStorageManager = paperStorageManager;
        this.rulesStorageManager = rulesStorageManager;
        this.activityHost = activityHost;
        this.successfulUpdateStorage = successfulUpdateStorage;
        this.badgeStorage = badgeStorage;
    }

    /** True when a downloaded version waits and differs from the used one. */
    public boolean hasPendingVersion() {
        DatabaseVersion pending = downloadedVersionStorage.getVersion();
        if (pending == null) {
            return false;
        }
        DatabaseVersion used = usedVersionStorage.getVersion();
        return used == null || !pending.equals(used);
    }

    /** Makes the downloaded version the used one; returns false when no other version was waiting. */
    public boolean applyDownloadedVersion() {
        if (!hasPendingVersion()) {
            return false;
        }
        DatabaseVersion pending = downloadedVersionStorage.getVersion();
        paperStorageManager.clear();
        rulesStorageManager.clear();
        usedVersionStorage.setVersion(pending);
        downloadedVersionStorage.setVersion(null);
        return true;
    }
}
