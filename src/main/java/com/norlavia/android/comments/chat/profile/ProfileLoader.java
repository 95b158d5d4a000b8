/*
 * Source for the profile id; implementations may throw any exception.
 */
package com.norlavia.android.comments.chat.profile;

public interface ProfileLoader {
    int loadProfileId() throws Exception;
}
