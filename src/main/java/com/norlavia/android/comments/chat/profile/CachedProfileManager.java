/*
 * Returns the current profile id by checking three sources in order: a pending-refresh flag, a
 * SharedPreferences-backed cache and finally the loader. Every id it loads is written back to the
 * cache. The observable's flag wins over the cache even when forceRefresh is false, and the flag
 * is cleared only after a load that does not fail. A loader failure is reported and turned into
 * -1, and that -1 is cached like any other id.
 */
package com.norlavia.android.comments.chat.profile;

import com.norlavia.android.core.errors.ErrorReporter;

public class CachedProfileManager implements ProfileManager {

    private final ProfileCache profileCache;
    private final ProfileLoader loader;
    private final CmtProfileChangedObservable profileChangedObservable;

    public CachedProfileManager(ProfileCache profileCache, ProfileLoader loader, CmtProfileChangedObservable profileChangedObservable) {
        this.profileCache = profileCache;
        this.loader = loader;
        this.profileChangedObservable = profileChangedObservable;
    }

    @Override
    public int getProfileId(boolean forceRefresh) {

        if (profileChangedObservable != null && profileChangedObservable.isNeedRefreshProfileId()) {

            int profileId = loadFromServer();
            cacheProfileId(profileId);
            // A failed load (-1) leaves the flag set, so the next call goes to the server again
            // instead of reading the cache.
            if (profileId != -1)
                profileChangedObservable.setRefreshed();
            return profileId;
        }

        if (!forceRefresh && profileCache != null) {
            int cachedProfileId = profileCache.getCachedProfileId();
            // Only positive ids count as cached, so the -1 default for a missing key, or a -1
            // stored after a failed load, falls through to a reload.
            if (cachedProfileId > 0) {
                return cachedProfileId;
            }
        }
        int profileId = loadFromServer();
        cacheProfileId(profileId);
        return profileId;
    }

    @Override
    public void pendingRefreshProfile() {
        if (profileChangedObservable != null)
            profileChangedObservable.pendingRefreshProfile();
    }

    private int loadFromServer() {
        int id;
        try {
            id = loader.loadProfileId();
        } catch (Exception e) {
            ErrorReporter.report(e);
            id = -1;
        }
        return id;
    }

    private void cacheProfileId(int profileId) {
        if (profileCache != null)
            profileCache.saveProfileId(profileId);
    }
}
