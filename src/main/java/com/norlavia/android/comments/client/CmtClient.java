/*
 * Declares the contract of a comments service client: session handling, comment trees and
 * searches, threads, profiles, avatars and image uploads. Most query methods take a Class<T> token
 * so the caller chooses which subclass of the base entity type the result is built as. Every
 * network method can fail with the HTTP layer's HttpException or the service's own CmtException.
 * Instances come from CmtClientBuilder, which hands the UnauthorizedListener to the
 * implementation.
 */
package com.norlavia.android.comments.client;

import android.webkit.CookieManager;

import com.norlavia.android.comments.client.where.AttributesWhere;
import com.norlavia.android.comments.client.where.CmtWhere;
import com.norlavia.android.comments.client.where.CommentsWhere;
import com.norlavia.android.comments.client.where.ThreadWhere;
import com.norlavia.android.comments.entity.CmtBaseComment;
import com.norlavia.android.comments.entity.CmtFetchPart;
import com.norlavia.android.comments.entity.CmtImage;
import com.norlavia.android.comments.entity.CmtImageWithComment;
import com.norlavia.android.comments.entity.CmtImagesNearby;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.entity.CmtNewProfile;
import com.norlavia.android.comments.entity.CmtProfile;
import com.norlavia.android.comments.entity.CmtSocketLoginResponse;
import com.norlavia.android.comments.entity.CmtThread;
import com.norlavia.android.comments.exception.CmtException;
import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.httpbox.exception.HttpException;

import java.io.File;

public interface CmtClient {

  /**
   * Callback type the builder passes into the implementation; callers register one through
   * CmtClientBuilder.unauthorizedListener, and it may be left null.
   */
  interface UnauthorizedListener {
    void onUnauthorized();
  }

  /**
   * A constant in an interface is implicitly public static final, so it is read as
   * CmtClient.CMT_REPLIES_PUSH_CHANNEL without needing a client instance.
   */
  String CMT_REPLIES_PUSH_CHANNEL = "cmt_replies";


  /**
   * The AuthType travels with the token, so the same token string can be supplied for different
   * sign-in methods.
   */
  void setAuthToken(AuthType type, String accessToken);

  /**
   * Receives the android.webkit CookieManager as an argument, giving the client access to WebView
   * cookies during logout.
   */
  void logout(CookieManager cookieManager);

  long remoteTime();
  /**
   * Returns a String; the builder refuses to build without a non-empty spy value in its config.
   */
  String spy();

  <T extends CmtBaseComment> CmtFetchPart<T> treeComments(
      Class<T> clazz,
      String targetId,
      String parentHash,
      Integer childLimit,
      AttributesWhere attributesRequires,
      int depth,
      int limit)
      throws HttpException, CmtException;

  /**
   * The clazz token fixes the entity class of the returned created comment; the bot flag is passed
   * with the new comment.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtBaseComment> T addComment(Class<T> clazz, CmtNewComment comment, boolean bot)
      throws HttpException, CmtException;

  <T extends CmtBaseComment> CmtFetchPart<T> findComments(Class<T> clazz, CommentsWhere comments, int depth) throws HttpException, CmtException;
  <T extends CmtBaseComment> CmtFetchPart<T> findComments(Class<T> clazz, String targetId, int depth) throws HttpException, CmtException;

  <T extends CmtThread> T[] findThread(Class<T> clazz, ThreadWhere where, int limit) throws HttpException, CmtException;

  <T extends CmtProfile> T[] findProfiles(Class<T> clazz, CmtWhere where, CmtSort sort, int limit) throws HttpException, CmtException;

  <T extends CmtProfile> T[] findUsersByRating(Class<T> clazz) throws HttpException, CmtException;

  /**
   * Takes the channel, a user hash and a signature string, and returns the service's socket login
   * response.
   */
  CmtSocketLoginResponse socketLogin(String channel, String userHash, String sign) throws HttpException, CmtException;

  /**
   * Selects images around the image with the given id, in the given CmtImageSelectDirection, up to
   * limit entries.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtImageWithComment> CmtImagesNearby<T> imagesNearby(Class<T> clazz, int id, CmtImageSelectDirection direction, int limit)
      throws HttpException, CmtException;

  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtProfile> T profileById(Class<T> clazz, String profileId)
      throws HttpException, CmtException;

  /**
   * Takes no identifier at all, unlike profileById and findProfileByUser.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtProfile> T profileBySpy(Class<T> clazz) throws HttpException, CmtException;

  /**
   * This form takes no spy argument; the overload below takes one explicitly.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtProfile> T findProfileByUser(Class<T> clazz, String userId) throws HttpException, CmtException;

  <T extends CmtProfile> T findProfileByUser(Class<T> clazz, String spy, String userId) throws HttpException, CmtException;

  /**
   * The overload below adds a userIdTo argument for the same save.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtProfile> T saveProfile(Class<T> clazz, CmtNewProfile newProfile) throws HttpException, CmtException;

  <T extends CmtProfile> T saveProfile(Class<T> clazz, CmtNewProfile newProfile, String userIdTo) throws HttpException, CmtException;

  <T extends CmtProfile> T uploadAvatar(Class<T> clazz, byte[] bytes) throws HttpException, CmtException;
  <T extends CmtProfile> T uploadAvatar(Class<T> clazz, File avatarFile) throws HttpException, CmtException;
  <T extends CmtProfile> T uploadAvatar(Class<T> clazz, File avatarFile, int uploadHorDelta, int uploadVertDelta) throws HttpException, CmtException;

  /**
   * Both comments and threadId are plain strings here, alongside a depth like the comment
   * searches.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtProfile> T[] authorsInThread(Class<T> clazz, String threadId, String comments, int depth) throws HttpException, CmtException;

  /**
   * The ids arrive as an untyped Object[], so no compile-time check applies to their element type.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtThread> T[] saveThread(Class<T> clazz, Object[] id, ThreadWhere where) throws HttpException, CmtException;

  /**
   * Width and height are passed next to the file, and a CmtUploadController goes along with the
   * upload.
   */
  @SuppressWarnings("TypeParameterUnusedInFormals")
  <T extends CmtImage> T uploadImage(
      Class<T> clazz, File image, int width, int height, CmtUploadController uploadController)
      throws HttpException, CmtException;
}
