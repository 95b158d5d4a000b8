package com.norlavia.android.comments.notify;

import java.util.Set;

/**
 * The chat's push notification settings: which comment push types the user gets ("new_cmt" for
 * every new comment, "mention" for mentions only, none), and whether the user was already asked.
 */
public interface NotificationSettings {

    /** Reads and changes the settings. */
    interface Editor {
        Set<String> getEnabledTypes();

        void setEnabledTypes(Set<String> types);

        boolean isConfigWasShown();

        void setConfigWasShown(boolean shown);
    }
}
