package com.norlavia.android.comments.chat.ui;

/**
 * Mini interface that provides calls to check
 * if provided profile id corresponds to the profile
 * of current user.
 */
public interface MyProfileIdChecker {

  /**
   * Answers whether profileId belongs to the current user.
   */
  boolean isMyProfile(int profileId);

}
