/*
 * Contract for reading the profile id, optionally bypassing any cache, and for flagging that it
 * must be reloaded.
 */
package com.norlavia.android.comments.chat.profile;

public interface ProfileManager {

    int getProfileId(boolean renew);

    void pendingRefreshProfile();

}
