/*
 * Wraps the remote comments service for the app. Each public call fills a request builder from
 * CmtConfig and the stored auth state, then sends it through execute. It parses the JSON body with
 * Gson into a response type parameterized by the caller's class, and checks it with assertResponse
 * before returning the payload. CmtSelect turns the caller's class into the list of fields the
 * server should return. execute also keeps a clock offset from the server's Date header, which
 * remoteTime reads. The image and avatar uploads first resize the picture to JPEG and stage it in
 * a cache file.
 */
package com.norlavia.android.comments.client;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.norlavia.android.comments.client.where.AttributesWhere;
import com.norlavia.android.comments.client.where.CmtWhere;
import com.norlavia.android.comments.client.where.CommentsWhere;
import com.norlavia.android.comments.client.where.ThreadWhere;
import com.norlavia.android.comments.entity.CmtAddResponse;
import com.norlavia.android.comments.entity.CmtBaseComment;
import com.norlavia.android.comments.entity.CmtFetchPart;
import com.norlavia.android.comments.entity.CmtFetchResponse;
import com.norlavia.android.comments.entity.CmtImage;
import com.norlavia.android.comments.entity.CmtImageWithComment;
import com.norlavia.android.comments.entity.CmtImagesNearby;
import com.norlavia.android.comments.entity.CmtImagesNearbyResponse;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.entity.CmtNewProfile;
import com.norlavia.android.comments.entity.CmtProfile;
import com.norlavia.android.comments.entity.CmtProfileResponse;
import com.norlavia.android.comments.entity.CmtProfilesResponse;
import com.norlavia.android.comments.entity.CmtResponse;
import com.norlavia.android.comments.entity.CmtSocketLoginResponse;
import com.norlavia.android.comments.entity.CmtThread;
import com.norlavia.android.comments.entity.CmtThreadsResponse;
import com.norlavia.android.comments.entity.CmtUploadImageResponse;
import com.norlavia.android.comments.exception.CmtError;
import com.norlavia.android.comments.exception.CmtException;
import com.norlavia.android.comments.method.AuthType;
import com.norlavia.android.comments.method.comments.AddCommentMethod;
import com.norlavia.android.comments.method.comments.FindCommentsMethod;
import com.norlavia.android.comments.method.comments.TreeCommentsMethod;
import com.norlavia.android.comments.method.images.NearbyImagesMethod;
import com.norlavia.android.comments.method.images.UploadImageMethod;
import com.norlavia.android.comments.method.profiles.FindProfileByUserMethod;
import com.norlavia.android.comments.method.profiles.FindProfilesMethod;
import com.norlavia.android.comments.method.profiles.FindUsersByRatingMethod;
import com.norlavia.android.comments.method.profiles.SaveProfileMethod;
import com.norlavia.android.comments.method.profiles.SocketLoginMethod;
import com.norlavia.android.comments.method.profiles.UploadAvatarProfileMethod;
import com.norlavia.android.comments.method.threads.AuthorsInThreadMethod;
import com.norlavia.android.comments.method.threads.FindThreadMethod;
import com.norlavia.android.comments.method.threads.SaveThreadMethod;
import com.norlavia.android.comments.util.BitmapUtils;
import com.norlavia.android.comments.util.CacheFiles;
import com.norlavia.android.comments.util.GenericOf;
import com.norlavia.android.httpbox.HttpClient;
import com.norlavia.android.httpbox.HttpProgressListener;
import com.norlavia.android.httpbox.HttpResponse;
import com.norlavia.android.httpbox.exception.HttpException;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.internal.http.HttpDate;

import org.json.JSONException;
import org.json.JSONObject;

public class CmtClientImpl implements CmtClient {

    private final CmtConfig config;
    private final Gson gson;
    private final HttpClient httpBox;
    /**
     * authType and accessToken are shared state for every call that passes accessToken(...) to a
     * builder. setAuthToken sets them, logout clears them, and findProfileByUser may reset an
     * empty token to null.
     */
    private AuthType authType;
    private String accessToken;
    /**
     * -1 marks an unknown offset. Otherwise it holds server time in ms minus local
     * elapsedRealtime, and execute rewrites it after each successful response that carries a Date
     * header.
     */
    private long remoteTimeOffset = -1;
    /**
     * May be null; assertResponse then skips the callback and only throws.
     */
    private UnauthorizedListener unauthorizedListener;

    public CmtClientImpl(CmtConfig config, Gson gson, HttpClient httpBox, UnauthorizedListener unauthorizedListener) {
        this.config = config;
        this.gson = gson;
        this.httpBox = httpBox;
        this.unauthorizedListener = unauthorizedListener;
    }

    @Override
    public void setAuthToken(AuthType authType, String accessToken) {
        this.authType = authType;
        this.accessToken = accessToken;
    }

    @Override
    public void logout(CookieManager cookieManager) {
        // Credentials are dropped before the cookies, so later calls in this client send a null
        // token. The obama and obama_ie cookies for the base URL are then overwritten with empty
        // values.
        authType = null;
        accessToken = null;
        String obama = "obama=";
        String obamaIe = "obama_ie=";
        String url = config.baseUrl;
        cookieManager.setCookie(url, obama);
        cookieManager.setCookie(url, obamaIe);
    }

    @Override
    public long remoteTime() {
        // Example: with an offset of 39,800 and elapsedRealtime at 11,000, this returns 50,800.
        // Before any dated response it returns -1.
        return (remoteTimeOffset != -1) ? SystemClock.elapsedRealtime() + remoteTimeOffset : -1;
    }

    @Override
    public <T extends CmtBaseComment> CmtFetchPart<T> findComments(Class<T> cls, CommentsWhere where,
                                                            int limit) throws HttpException, CmtException {

        // where must be non-null, because it is built into a string before delegating.
        return findComments(cls, where.build(), limit);
    }

    @Override
    public <T extends CmtBaseComment> CmtFetchPart<T> findComments(Class<T> cls, String where, int limit)
            throws HttpException, CmtException {

        // Only the public fields of cls are selected. The config spy and api key go with the
        // request, and no progress listener is used.
        String json = execute(
                new FindCommentsMethod.Builder()
                        .select(new CmtSelect(cls).build())
                        .where(where)
                        .limit(limit)
                        .spyKey(config.spy)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        // GenericOf gives Gson the parameterized type CmtFetchResponse of cls, so the comments
        // come back as the caller's class. assertResponse throws before any payload is read when
        // success is false.
        CmtFetchResponse<T> response = gson.fromJson(json, new GenericOf(CmtFetchResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        // The returned part pairs the comments with the nextCommentId from the same response.
        return new CmtFetchPart<>(response.comments, response.nextCommentId);
    }

    @Override
    public <T extends CmtBaseComment> CmtFetchPart<T> treeComments(Class<T> cls,
                                                            String threadType,
                                                            String threadName,
                                                            Integer fromCommentId,
                                                            AttributesWhere where,
                                                            int sort,
                                                            int limit)
            throws HttpException, CmtException {
        // fromCommentId may be null. where may not be null, since its build() result is sent as
        // the attributes filter.
        String json = execute(
                new TreeCommentsMethod.Builder()
                        .select(new CmtSelect(cls).build())
                        .threadType(threadType)
                        .threadName(threadName)
                        .fromCommentId(fromCommentId)
                        .attributes(where.build())
                        .sort(sort)
                        .limit(limit)
                        .spyKey(config.spy)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtFetchResponse<T> response = gson.fromJson(json, new GenericOf(CmtFetchResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return new CmtFetchPart<>(response.comments, response.nextCommentId);
    }

    @Override
    public <T extends CmtImageWithComment> CmtImagesNearby<T> imagesNearby(
            Class<T> cls,
            int imageId,
            CmtImageSelectDirection direction,
            int limit) throws HttpException, CmtException {
        // LEFT maps to 1 and RIGHT to 2. BOTH, and also a null direction, fall through to 3,
        // because the constants are the receivers of equals.
        int directionNumeric = CmtImageSelectDirection.LEFT.equals(direction) ? 1 :
                CmtImageSelectDirection.RIGHT.equals(direction) ? 2 :
                        3;
        String json = execute(
                new NearbyImagesMethod.Builder()
                        .id(imageId)
                        .direction(directionNumeric)
                        .limit(limit)
                        .select(new CmtSelect(cls).build())
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        // The nearby response goes through its own assertResponse overload and is returned whole.
        CmtImagesNearbyResponse<T> response = gson.fromJson(json, new GenericOf(CmtImagesNearbyResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response;
    }

    @Override
    public <T extends CmtBaseComment> T addComment(
            Class<T> cls,
            CmtNewComment cmtNewComment,
            boolean autoCreateThread)
            throws HttpException, CmtException {

        // The caller's CmtNewComment is modified in place: appName and os are always overwritten
        // before serialization.
        cmtNewComment.appName = config.appName;
        cmtNewComment.os = "Android";

        // A spy already set on the comment is kept; only an empty or null one is replaced with the
        // config value.
        if (TextUtils.isEmpty(cmtNewComment.spy)) {
            cmtNewComment.spy = config.spy;
        }

        // Unlike the fetch calls, adding a comment sends the stored auth type and token.
        String json = execute(
                new AddCommentMethod.Builder()
                        .comment(gson.toJson(cmtNewComment))
                        .select(new CmtSelect(cls).build())
                        .autoCreateThread(autoCreateThread)
                        .accessToken(authType, accessToken)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtAddResponse<T> response = gson.fromJson(json, new GenericOf(CmtAddResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response.comment;
    }

    @Override
    public <T extends CmtProfile> T profileById(Class<T> cls, String id) throws HttpException, CmtException {
        return findProfileByUser(cls, id);
    }

    @Override
    public <T extends CmtProfile> T profileBySpy(Class<T> cls) throws HttpException, CmtException {
        return findProfileByUser(cls, null);
    }

    @Override
    public <T extends CmtProfile> T findProfileByUser(Class<T> cls, String spyOrId)
            throws HttpException, CmtException {

        // Falls back to the configured project when the caller names none.
        return findProfileByUser(cls, spyOrId, config.projectId);
    }

    @Override
    public <T extends CmtProfile> T findProfileByUser(
            Class<T> cls,
            String spyOrId,
            String projectId) throws HttpException, CmtException {

        String spy = null;
        // With no token, the shared field is set to null and the config spy is sent in its place.
        // With a token, spy stays null, so only the token identifies the caller. A null spyOrId is
        // passed on as a null userId.
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = null;
            spy = config.spy;
        }

        String json = execute(
                new FindProfileByUserMethod.Builder()
                        .accessToken(authType, accessToken)
                        .spy(spy)
                        .select(new CmtSelect(cls).build())
                        .projectId(projectId)
                        .userId(spyOrId)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtProfileResponse<T> response = gson.fromJson(json, new GenericOf(CmtProfileResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response.profile;
    }

    @Override
    public <T extends CmtProfile> T[] findProfiles(Class<T> cls, CmtWhere where, CmtSort sort, int limit)
            throws HttpException, CmtException {

        String sortStr = null;

        // A sort becomes a one-key JSON object mapping the field name to its order. For example,
        // CmtSort.field("rating") gives {"rating":1}. If building it throws JSONException, the
        // request goes out with a null sort.
        if (sort != null) {
            try {
                sortStr = new JSONObject()
                        .put(sort.fieldName, sort.order)
                        .toString();
            } catch (JSONException ignored) {
            }
        }

        // The query is scoped to config.projectId, and a null where is sent as a null filter.
        String json = execute(
                new FindProfilesMethod.Builder()
                        .select(new CmtSelect(cls).build())
                        .projectId(config.projectId)
                        .where((where != null) ? where.build() : null)
                        .sort(sortStr)
                        .limit(limit)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtProfilesResponse<T> response = gson.fromJson(json, new GenericOf(CmtProfilesResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response.profiles;
    }

    @Override
    public <T extends CmtProfile> T saveProfile(Class<T> cls, CmtNewProfile cmtNewProfile)
            throws HttpException, CmtException {

        return saveProfile(cls, cmtNewProfile, config.projectId);
    }

    @Override
    public <T extends CmtProfile> T saveProfile(
            Class<T> cls,
            CmtNewProfile cmtNewProfile,
            String projectId) throws HttpException, CmtException {

        // Sends both the token and the config spy, with the profile serialized to JSON as the
        // data.
        String json = execute(
                new SaveProfileMethod.Builder()
                        .accessToken(authType, accessToken)
                        .spyKey(config.spy)
                        .projectId(projectId)
                        .select(new CmtSelect(cls).build())
                        .apiKey(config.apiKey)
                        .data(gson.toJson(cmtNewProfile))
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtProfileResponse<T> response = gson.fromJson(json, new GenericOf(CmtProfileResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response.profile;
    }

    @Override
    public CmtSocketLoginResponse socketLogin(String threadName,
                                              String threadType,
                                              String socketId) throws HttpException, CmtException {

        // The response type is not generic, so Gson parses it by plain class.
        String json = execute(
                new SocketLoginMethod.Builder()
                        .threadName(threadName)
                        .threadType(threadType)
                        .socketId(socketId)
                        .accessToken(authType, accessToken)
                        .spyKey(config.spy)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtSocketLoginResponse response = gson.fromJson(json, CmtSocketLoginResponse.class);
        assertResponse(response, unauthorizedListener);
        return response;
    }

    @Override
    public <T extends CmtThread> T[] findThread(Class<T> cls, ThreadWhere where, int limit)
            throws HttpException, CmtException {
        // where must be non-null here; no token or spy is sent.
        String json = execute(
                new FindThreadMethod.Builder()
                        .select(new CmtSelect(cls).build())
                        .where(where.build())
                        .limit(limit)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtThreadsResponse<T> response = gson.fromJson(json, new GenericOf(CmtThreadsResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response.threads;
    }

    @Override
    public <T extends CmtThread> T[] saveThread(Class<T> cls, Object[] object, ThreadWhere where)
            throws HttpException, CmtException {
        // The object array is serialized as the thread payload. skipIfExists carries the built
        // where filter, or null when where is null.
        String json = execute(
                new SaveThreadMethod.Builder()
                        .thread(gson.toJson(object))
                        .select(new CmtSelect(cls).build())
                        .skipIfExists(where == null ? null : where.build())
                        .accessToken(authType, accessToken)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtThreadsResponse<T> response = gson.fromJson(json, new GenericOf(CmtThreadsResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response.threads;
    }

    @Override
    public <T extends CmtProfile> T[] authorsInThread(Class<T> cls, String type,
                                                          String name, int limit) throws HttpException, CmtException {
        String json = execute(
                new AuthorsInThreadMethod.Builder()
                        .select(new CmtSelect(cls).build())
                        .type(type)
                        .name(name)
                        .limit(limit)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtProfilesResponse<T> response = gson.fromJson(json, new GenericOf(CmtProfilesResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response.profiles;
    }

    @Override
    public <T extends CmtProfile> T[] findUsersByRating(Class<T> cls) throws HttpException, CmtException {
        // Scoped to config.projectId, and sent without a token or a filter.
        String json = execute(
                new FindUsersByRatingMethod.Builder()
                        .projectId(config.projectId)
                        .select(new CmtSelect(cls).build())
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtProfilesResponse<T> response = gson.fromJson(json, new GenericOf(CmtProfilesResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        return response.profiles;
    }

    @Override
    public <T extends CmtProfile> T uploadAvatar(
            Class<T> cls,
            File file) throws HttpException, CmtException {

        // Uses a 1024 by 768 pixel bound when the caller gives none.
        return uploadAvatar(cls, file, 1024, 768);
    }

    @Override
    public <T extends CmtProfile> T uploadAvatar(
            Class<T> cls,
            File file,
            int widthPx,
            int heightPx) throws HttpException, CmtException {

        // A null bitmap ends the call with a CmtException holding one error, code 1001, before any
        // network request is made.
        Bitmap bitmap = BitmapUtils.resize(file.getAbsolutePath(), widthPx, heightPx, true);
        if (bitmap == null) {
            CmtError error = new CmtError();
            error.code = 1001;
            throw new CmtException(new CmtError[]{error});
        }

        OutputStream output = new ByteArrayOutputStream();
        // The image is re-encoded as JPEG at quality 75 in memory. The bytes then go through the
        // byte[] overload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output);
        return uploadAvatar(cls, ((ByteArrayOutputStream) output).toByteArray());
    }

    @Override
    public <T extends CmtProfile> T uploadAvatar(Class<T> cls, byte[] bytes) throws HttpException, CmtException {
        // The server call needs a file, so the bytes are first written to a cache file. A null
        // file gives the same code 1001 error.
        File tempFile = CacheFiles.writeImage(bytes);
        if (tempFile == null) {
            CmtError error = new CmtError();
            error.code = 1001;
            throw new CmtException(new CmtError[]{error});
        }

        String json = execute(
                new UploadAvatarProfileMethod.Builder()
                        .file(tempFile)
                        .projectId(config.projectId)
                        .select(new CmtSelect(cls).build())
                        .spyKey(config.spy)
                        .accessToken(authType, accessToken)
                        .apiKey(config.apiKey)
                        .baseUrl(config.baseUrl)
                        .build(),
                null
        ).getBody();

        CmtProfileResponse<T> response = gson.fromJson(json, new GenericOf(CmtProfileResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        // The temporary file is deleted only after the response has passed assertResponse.
        CacheFiles.deleteFile(tempFile);
        return response.profile;
    }

    @Override
    public <T extends CmtImage> T uploadImage(
            Class<T> cls,
            File file,
            int widthPx,
            int heightPx,
            CmtUploadController uploadController) throws HttpException, CmtException {

        // Same resize and error 1001 path as uploadAvatar, but without a default size.
        Bitmap bitmap = BitmapUtils.resize(file.getAbsolutePath(), widthPx, heightPx, true);
        if (bitmap == null) {
            CmtError error = new CmtError();
            error.code = 1001;
            throw new CmtException(new CmtError[]{error});
        }

        OutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output);
        return uploadImage(cls, ((ByteArrayOutputStream) output).toByteArray(), uploadController);
    }

    private <T extends CmtImage> T uploadImage(
            Class<T> cls,
            byte[] bytes,
            CmtUploadController uploadController) throws HttpException, CmtException {

        // Bytes are staged in a cache file here too, and the same error is thrown if that fails.
        File tempFile = CacheFiles.writeImage(bytes);
        if (tempFile == null) {
            CmtError error = new CmtError();
            error.code = 1001;
            throw new CmtException(new CmtError[]{error});
        }

        // The request model is built before execute so that the same object can be handed to the
        // controller as its cancel target.
        Object requestModel = new UploadImageMethod.Builder()
                .file(tempFile)
                .select(new CmtSelect(cls).build())
                .spyKey(config.spy)
                .accessToken(authType, accessToken)
                .apiKey(config.apiKey)
                .baseUrl(config.baseUrl)
                .build();

        // Registering the cancel target before the transfer starts lets uploadController.cancel()
        // abort this request through the client's executor while it runs.
        uploadController.setCancelTarget(httpBox.executor(), requestModel);
        // Upload progress is forwarded to the controller's transferred method.
        String json = execute(requestModel, uploadController::transferred).getBody();
        CmtUploadImageResponse<T> response = gson.fromJson(json, new GenericOf(CmtUploadImageResponse.class, cls));
        assertResponse(response, unauthorizedListener);
        CacheFiles.deleteFile(tempFile);
        return response.image;
    }

    @Override
    public String spy() {
        return config.spy;
    }

    /**
     * Any code below 500 counts as success, so 4xx bodies still reach Gson and assertResponse.
     * Codes of 500 and above make execute throw HttpException.
     */
    private boolean isSuccessResponseCode(HttpResponse httpResponse) {
        int code = httpResponse.code();
        return code < 500;
    }

    /**
     * Returns the first value of the Date header parsed by OkHttp's HttpDate. It returns null when
     * there are no headers or no Date entry.
     */
    private Date getDateFromResponse(HttpResponse httpResponse) {
        Map<String, List<String>> headers = httpResponse.headers();
        if (headers == null) {
            return null;
        }
        List<String> valueList = headers.get("Date");
        if (valueList != null && valueList.size() > 0) {
            return HttpDate.parse(valueList.get(0));
        }
        return null;
    }

    /**
     * Every request goes through here. It times the round trip on the monotonic clock, rejects
     * codes of 500 and above with an HttpException naming the code and URL, and then updates
     * remoteTimeOffset.
     */
    private HttpResponse execute(Object model, HttpProgressListener listener) throws HttpException {
        long startTime = SystemClock.elapsedRealtime();
        HttpResponse httpResponse = httpBox.execute(model, listener);
        if (!isSuccessResponseCode(httpResponse)) {
            throw new HttpException("Unsuccessful response "
                    + httpResponse.code()
                    + " "
                    + httpResponse.request().url());
        }
        long elapsedTime = SystemClock.elapsedRealtime() - startTime;
        Date dateAtServer = getDateFromResponse(httpResponse);
        // A null date leaves the previous offset in place. Example: start 10,000, elapsed 400 and
        // server time 50,000 give an offset of 50,000 − 10,200 = 39,800.
        if (dateAtServer != null) {
            // server time is taken to correspond to the middle of the request
            remoteTimeOffset = dateAtServer.getTime() - (startTime + (elapsedTime / 2));
        }
        return httpResponse;
    }

    /**
     * When success is false, the error list is scanned for code 51. The first match gets a fixed
     * authorization-error message and fires onUnauthorized once. The response's error array is
     * then thrown as a CmtException, which may be null.
     */
    private static void assertResponse(CmtResponse response, UnauthorizedListener listener) throws CmtException {
        if (!response.success) {

            if (listener != null && response.error != null) {
                for (CmtError error : response.error) {
                    // Code 51 is the only error this code treats as an authorization failure;
                    // break stops further callbacks.
                    if (error.code == 51) {
                        error.msg = "Ошибка авторизации";
                        listener.onUnauthorized();
                        break;
                    }
                }
            }

            throw new CmtException(response.error);
        }
    }

    /**
     * Same check as the CmtResponse overload, written separately for the nearby-images response
     * type.
     */
    private static void assertResponse(CmtImagesNearbyResponse response, UnauthorizedListener listener) throws CmtException {
        if (!response.success) {
            if (listener != null && response.error != null) {
                for (CmtError error : response.error) {
                    if (error.code == 51) {
                        error.msg = "Ошибка авторизации";
                        listener.onUnauthorized();
                        break;
                    }
                }
            }

            throw new CmtException(response.error);
        }
    }
}
