/*
 * Holds one mutable flag saying the profile id must be reloaded: pendingRefreshProfile sets it,
 * setRefreshed clears it, and CachedProfileManager reads it before consulting its cache.
 */
package com.norlavia.android.comments.chat.profile;

public class CmtProfileChangedObservable {

    private boolean isNeedRefreshProfileId = false;

    public CmtProfileChangedObservable(boolean isNeedRefreshProfileId) {
        this.isNeedRefreshProfileId = isNeedRefreshProfileId;
    }

    public CmtProfileChangedObservable() {
        this(false);
    }

    public boolean isNeedRefreshProfileId() {
        return isNeedRefreshProfileId;
    }

    public void pendingRefreshProfile() {
        this.isNeedRefreshProfileId = true;
    }

    public void setRefreshed(){
        this.isNeedRefreshProfileId = false;
    }
}
