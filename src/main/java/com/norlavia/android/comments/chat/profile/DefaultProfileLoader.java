/*
 * Loads the profile id by fetching a CmtProfile through the client and returning its id field. Any
 * exception from the client reaches the caller, which in CachedProfileManager is reported and
 * mapped to -1.
 */
package com.norlavia.android.comments.chat.profile;

import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.entity.CmtProfile;

public class DefaultProfileLoader implements ProfileLoader {

    private final CmtClient cmtClient;

    public DefaultProfileLoader(CmtClient cmtClient) {
        this.cmtClient = cmtClient;
    }

    @Override
    public int loadProfileId() throws Exception {
        CmtProfile profile = cmtClient.profileBySpy(CmtProfile.class);
        return profile.id;
    }
}
